/*
 * Lazily creates one Handler bound to the main looper and shares it. get and getInstance both
 * return that same object.
 */
package handler;

import android.os.Handler;
import android.os.Looper;

/** The app's Handler on the main looper. */
public final class MainHandler {
    private static volatile Handler handler;

    private MainHandler() {
    }

    /**
     * Double-checked locking. The volatile field publishes the fully built Handler, and the second
     * read inside the lock stops two threads from each creating one.
     */
    public static Handler get() {
        Handler h = handler;
        if (h == null) {
            synchronized (MainHandler.class) {
                h = handler;
                if (h == null) {
                    h = new Handler(Looper.getMainLooper());
                    handler = h;
                }
            }
        }
        return h;
    }

    public static Handler getInstance() {
        return get();
    }
}
