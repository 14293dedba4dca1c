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
}
