package utils;

import app.common.AppUtils;

/** Shows a short message to the user (the app's toast). */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String message) {
        AppUtils.showMessage(message);
    }
}
