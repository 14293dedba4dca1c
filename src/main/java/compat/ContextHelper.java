/*
 * Static helpers around AppContextHolder. The holder stores the application context rather than
 * the given one, so filling it from an activity does not keep that activity.
 */
package compat;

import android.content.Context;

import app.context.AppContextHolder;

/** Context helpers: the application context, and making sure the app-wide context is known. */
public class ContextHelper {

    public static Context applicationContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    /** Records the application context for the app-wide holder when it is not set yet. */
    public static void prepare(Context context) {
        // Only the first call writes. Both holder fields get the same context, and later calls
        // leave them unchanged.
        if (AppContextHolder.context == null) {
            AppContextHolder.context = applicationContext(context);
            AppContextHolder.appContext = AppContextHolder.context;
        }
    }
}
