/*
 * A static click binding that passes the view and action object straight to
 * ViewUtils.setSafeClickListener, with no logic of its own.
 */
package util;

import android.view.View;

import app.common.ViewUtils;

/** Click helpers under the name ActionDispatcher uses. */
public final class ViewClicks {
    private ViewClicks() {
    }

    /** Runs action on a click, ignoring repeated taps (ViewUtils.setSafeClickListener). */
    public static void setOnSafeClick(View view, Object action) {
        ViewUtils.setSafeClickListener(view, action);
    }
}
