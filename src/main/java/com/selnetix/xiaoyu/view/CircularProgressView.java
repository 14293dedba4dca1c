/*
 * Draws an arc that starts at the top (-90 degrees) and sweeps the progress times 360 degrees.
 * Each setter stores its value and invalidates. onDraw recomputes the bounds every time, so size
 * and stroke changes take effect on the next frame.
 */
package com.selnetix.xiaoyu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top as the progress goes from 0 to 1, drawn in one colour
 * with a settable stroke width.
 */
public final class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF04ABF1);
    }

    /** Progress from 0 (empty) to 1 (full ring); values outside are clamped. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Ring width in pixels. */
    public void setStroke(float width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke because a stroke is centred on its path. For a 100
        // px view with an 8 px stroke, the oval runs from 4 to 96, so the ring stays inside the
        // view.
        float inset = paint.getStrokeWidth() / 2f;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, -90f, 360f * progress, false, paint);
    }
}
