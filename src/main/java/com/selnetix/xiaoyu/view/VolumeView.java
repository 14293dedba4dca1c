/*
 * Animates five bars from a 0-to-1 pulse that reverses forever and invalidates on each frame,
 * scaling the swing by the last setProgress level. The pulse starts when the view becomes shown
 * and is cancelled when it is hidden or detached, so it stops redrawing off screen.
 */
package com.selnetix.xiaoyu.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Volume indicator: a row of rounded bars in one colour that rise and fall while the view is shown.
 */
public final class VolumeView extends View {
    private static final int BAR_COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final ValueAnimator pulse = ValueAnimator.ofFloat(0f, 1f);
    /** The last volume level, 0 to 1; the bars swing in proportion to it. */
    private float level = 1f;

    public VolumeView(Context context) {
        this(context, null);
    }

    public VolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF04ABF1);
        pulse.setDuration(600L);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.addUpdateListener(animation -> invalidate());
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Sets the speech volume the recogniser reports (0 to 100; values outside are clamped). */
    public void setProgress(float progress) {
        // The level is stored in the 0 to 1 range: 50 gives 0.5 and 150 gives 1.
        level = Math.max(0f, Math.min(1f, progress / 100f));
        invalidate();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The bars only move while the view can be seen.
        if (isShown()) {
            pulse.start();
        } else {
            pulse.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        pulse.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float slot = width / BAR_COUNT;
        float barWidth = slot * 0.5f;
        float phase = (Float) pulse.getAnimatedValue();
        for (int i = 0; i < BAR_COUNT; i++) {
            // Neighbouring bars move in opposite directions; the middle bar is the tallest.
            float swing = (i % 2 == 0) ? phase : 1f - phase;
            // Height falls off from the centre. With 5 bars the centre index is 2, so bars 0 to 4
            // get 0.6, 0.8, 1.0, 0.8 and 0.6.
            float peak = 1f - Math.abs(i - (BAR_COUNT - 1) / 2f) / BAR_COUNT;
            // A bar is never shorter than 30% of the content height. The middle bar at phase 1 and
            // full level reaches 0.3 + 0.7 × 1 × 1 × 1 = 1, the full height.
            float barHeight = height * (0.3f + 0.7f * swing * peak * level);
            // Each bar is half its slot wide and centred in it. A 100 px content width gives 20 px
            // slots, 10 px bars and 5 px on each side.
            float left = getPaddingLeft() + slot * i + (slot - barWidth) / 2f;
            float top = getPaddingTop() + (height - barHeight) / 2f;
            bar.set(left, top, left + barWidth, top + barHeight);
            canvas.drawRoundRect(bar, barWidth / 2f, barWidth / 2f, paint);
        }
    }
}
