/*
 * Static Java front for AppUtilsKt's dp-to-pixel conversions, as int or float pixels.
 */
package common;

import app.common.AppUtilsKt;

/**
 * Density conversions (dp to px) of the app's display.
 */
public final class AppHelper {
    private AppHelper() {
    }

    public static int dpToPx(float dp) {
        return AppUtilsKt.dpToPx(dp);
    }

    public static float dpToPxFloat(float dp) {
        return AppUtilsKt.dpToPxFloat(dp);
    }
}
