/*
 * Static helpers that forward to Logger2: a clipboard copy, and warning-level logging of a
 * throwable's stack trace.
 */
package I1;

import android.content.Context;
import android.util.Log;

import app.crop.util.Logger2;

/**
 * Obfuscated helper bucket of the other app version: g copies text to the clipboard, S logs a
 * failure that is passed on.
 */
public final class a_2 {
    private a_2() {
    }

    /** Copies text to the clipboard; true when it was copied. */
    public static boolean g(Context context, String text) {
        // The boolean result comes straight from Logger2.copyToClipboard.
        return Logger2.copyToClipboard(context, text);
    }

    /** Logs the failure (with its stack trace); a null failure is ignored. */
    public static void S(Throwable failure) {
        if (failure != null) {
            // getStackTraceString renders the throwable with its causes as one string, logged at
            // WARN under the fixed tag "I1".
            Logger2.log(Log.WARN, "I1", Log.getStackTraceString(failure));
        }
    }
}
