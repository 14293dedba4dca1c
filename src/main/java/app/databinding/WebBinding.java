/*
 * Holds the web screen's views under two pairs of aliases: container and webContainer are always
 * the same FrameLayout, and overlay and pbLoad are always the same ProgressBar, so code using
 * either name reaches one view. root is kept apart and is what b() returns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * View binding of ui_activity_webview: the frame that holds the web view (root, also named
 * container and webContainer by its users) and the load progress bar drawn over it (overlay).
 */
public final class WebBinding implements c2.a_2 {
    public final FrameLayout root;
    public final FrameLayout container;
    public final FrameLayout webContainer;
    public final ProgressBar overlay;
    public final ProgressBar pbLoad;

    public WebBinding(FrameLayout root, FrameLayout container, ProgressBar pbLoad) {
        this.root = root;
        this.container = container;
        this.webContainer = container;
        this.overlay = pbLoad;
        this.pbLoad = pbLoad;
    }

    @Override
    public View b() {
        return root;
    }
}
