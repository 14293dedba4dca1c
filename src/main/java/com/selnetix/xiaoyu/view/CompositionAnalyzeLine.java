/*
 * Draws one dashed vertical line at half the view's width, from the top padding down to the bottom
 * padding. The line therefore stays centred whatever width the layout gives it.
 */
package com.selnetix.xiaoyu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The vertical guide line of the composition analysis picture: a dashed line down the middle of
 * the view that links the analysis blocks beside it.
 */
public class CompositionAnalyzeLine extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CompositionAnalyzeLine(Context context) {
        this(context, null);
    }

    public CompositionAnalyzeLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#CEF1FF"));
        paint.setStrokeWidth(2f * density);
        // Dash and gap are each 4 dp and the pattern starts with a dash. At density 3.0 that is 12
        // px on and 12 px off.
        paint.setPathEffect(new DashPathEffect(new float[]{4f * density, 4f * density}, 0f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        canvas.drawLine(x, getPaddingTop(), x, getHeight() - getPaddingBottom(), paint);
    }
}
