package api;

import android.content.Context;

/**
 * Opens an app link (a page or screen address) from the given screen.
 */
public interface LinkHandler {

    /** True when the link was handled. */
    boolean open(Context context, String url);
}
