/*
 * Static helpers that forward to ViewCompat for a view's root window insets and for handing
 * content to a view. It also holds a shared WeakHashMap, whose view keys do not keep those views
 * alive.
 */
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Obfuscated name of AndroidX's ViewCompat (other app version): a is its per-view map, i gives the
 * root window insets of a view, o hands content to a view's receiver.
 */
public final class f0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private f0_2() {
    }

    /**
     * ViewCompat returns null here while the view is not attached to a window.
     */
    public static WindowInsetsCompat i(View view) {
        return ViewCompat.getRootWindowInsets(view);
    }

    /** The part of payload the view did not consume, or null when it took all of it. */
    public static ContentInfoCompat o(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
