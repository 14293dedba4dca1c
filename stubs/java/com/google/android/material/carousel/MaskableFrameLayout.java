// Stand-in for Material's MaskableFrameLayout (com.google.android.material:material >= 1.9; absent from the 1.6.0 this build uses).
package com.google.android.material.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame layout whose content can be masked; b draws its children (the mask step hands the
 * drawing back to it).
 */
public class MaskableFrameLayout extends FrameLayout {
    public MaskableFrameLayout(Context context) {
        this(context, null);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(MaskableFrameLayout layout, Canvas canvas) {
        layout.drawChildren(canvas);
    }

    private void drawChildren(Canvas canvas) {
        // Children are drawn unmasked; Material's version clips them to its mask.
        super.dispatchDraw(canvas);
    }
}
