/*
 * Static view helpers that pass straight to ViewUtils. setClickListener and setClickAction bind a
 * click action, and loadImage passes an image URL on to ViewUtils.loadImage.
 */
package utils;

import android.view.View;

import app.common.ViewUtils;

/** View click helpers; the same debounced click binding as app.common.ViewUtils. */
public final class ViewExt {
    private ViewExt() {
    }

    public static void setClickListener(View view, Object action) {
        ViewUtils.setClickListener(view, action);
    }

    /** The second argument is the unused default-argument slot of the original signature. */
    public static void setClickAction(View view, Object unused, Object action) {
        // Binds through setOnClick, not setClickListener.
        ViewUtils.setOnClick(view, action);
    }

    public static void loadImage(android.widget.ImageView view, String url) {
        ViewUtils.loadImage(view, url);
    }
}
