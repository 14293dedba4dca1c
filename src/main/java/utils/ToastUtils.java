/*
 * Shows a message by passing the text to AppUtils.showMessage. The public static lazyHolder field
 * can be reassigned and starts as null.
 */
package utils;

import app.common.AppUtils;

/** Shows a short message to the user (the app's toast). */
public final class ToastUtils {
    /** Another version's lazy (AiPreviewActivity.bindLayout reads it and uses nothing of it). */
    public static lazy.LazyValue lazyHolder;

    private ToastUtils() {
    }

    public static void show(String message) {
        AppUtils.showMessage(message);
    }
}
