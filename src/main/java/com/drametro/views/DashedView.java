/*
 * A view that draws a dashed stroke. Its colour, dash, gap, radius, type and width come from
 * styleable attributes read once in the constructor, with dp defaults. onDraw draws either a
 * dashed rounded rectangle inset by half the stroke, or, for type 1, one horizontal dashed line
 * through the middle.
 */
package com.drametro.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dashed outline around the view's bounds (a rounded rectangle), or a dashed line across it when
 * dashedType is 1. Attributes (R$styleable.DashedView, in order): dashedColor, dashedGap,
 * dashedRadius, dashedType, dashedWidth, strokeWidth.
 */
public class DashedView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private final int type;

    public DashedView(Context context) {
        this(context, null);
    }

    public DashedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults are given in dp and scaled by density. At density 2, the gap is 6px, the dash
        // 8px, the radius 24px and the stroke 2px.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.DashedView);
        // The indexes 0 to 5 follow the order of the styleable attributes, so reordering that list
        // would shift every value.
        int color = a.getColor(0, Color.parseColor("#939599"));
        float gap = a.getDimension(1, 3f * density);
        radius = a.getDimension(2, 12f * density);
        type = a.getInt(3, 0);
        float dash = a.getDimension(4, 4f * density);
        float stroke = a.getDimension(5, 1f * density);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(stroke);
        // The dash array alternates the drawn length and the gap, starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[]{dash, gap}, 0f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half its width keeps the whole stroke
        // inside the bounds.
        float half = paint.getStrokeWidth() / 2f;
        if (type == 1) {
            // Line mode ignores the radius and runs across the full width.
            float y = getHeight() / 2f;
            canvas.drawLine(0f, y, getWidth(), y, paint);
        } else {
            // With a 2px stroke on a 100×40 view, the rectangle runs from 1,1 to 99,39.
            rect.set(half, half, getWidth() - half, getHeight() - half);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
