/*
 * The name comes from the runtime class, so a subclass reports its own simple name rather than its
 * parent's.
 */
package tracking;

import android.app.Activity;

/** The page name a screen is tracked under: its class's simple name. */
public final class ActivityInfoProvider {
    private ActivityInfoProvider() {
    }

    public static String from(Activity activity) {
        return activity.getClass().getSimpleName();
    }
}
