/*
 * Adds one tagged error call to the methods inherited from Logger2.
 */
package logging;

import android.util.Log;

import app.crop.util.Logger2;

/**
 * The app's logging calls under the short name; they are {@link Logger2}'s, plus an error with a
 * tag, a message and a throwable.
 */
public abstract class Logger extends Logger2 {

    /** Error with its stack trace under the given tag (android.util.Log priority 6). */
    public static void error(String tag, String message, Throwable error) {
        // Without a throwable only the message is logged; with one, the stack trace follows the
        // message after a newline.
        Logger2.log(Log.ERROR, tag, error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }
}
