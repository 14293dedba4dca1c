/*
 * A static click binding that passes the view and action object straight to ViewUtils.setOnClick
 * and adds no logic of its own.
 */
package util;

import android.view.View;

import app.common.ViewUtils;

/** Click binding under another version's name; hands on to ViewUtils.setOnClick. */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static void setOnClick(View view, Object action) {
        ViewUtils.setOnClick(view, action);
    }
}
