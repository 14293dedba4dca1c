/*
 * A popup window with a transparent background that plays the AnimTopInTopOut style when shown and
 * dismissed.
 */
package com.drametro.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public class TopDropPopup extends PopupWindow {
    public TopDropPopup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 0);
    }

    public TopDropPopup(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public TopDropPopup(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, 0);
        // Color 0 is fully transparent, so only the popup's content view shows.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R$style.AnimTopInTopOut);
    }
}
