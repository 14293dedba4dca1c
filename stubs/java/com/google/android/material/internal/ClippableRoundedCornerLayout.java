// Stand-in for Material's ClippableRoundedCornerLayout (com.google.android.material:material >= 1.8; absent from the 1.6.0 this build uses).
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame layout that clips its children to a rounded rectangle of the given corner radius.
 */
public class ClippableRoundedCornerLayout extends FrameLayout {
    private final Path clipPath = new Path();
    private float cornerRadius;

    public ClippableRoundedCornerLayout(Context context) {
        this(context, null);
    }

    public ClippableRoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateCornerRadius(float radius) {
        if (radius != cornerRadius) {
            cornerRadius = radius;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (cornerRadius <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        clipPath.reset();
        // This always clips to the view's full bounds. Material's layout can clip to smaller
        // bounds set together with the radius.
        clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
