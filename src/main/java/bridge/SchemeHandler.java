package bridge;

import android.app.Activity;

/** Opens a deep link (the scheme address the app was started with) from the given screen. */
public interface SchemeHandler {
    /** True when the link was handled. */
    boolean handleScheme(Activity activity, String url);
}
