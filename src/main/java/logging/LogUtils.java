/*
 * Static wrapper with one method; debug passes its message to Logger2.debug unchanged.
 */
package logging;

import app.crop.util.Logger2;

/** Debug logging under another version's name; hands on to Logger2. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void debug(String message) {
        Logger2.debug(message);
    }
}
