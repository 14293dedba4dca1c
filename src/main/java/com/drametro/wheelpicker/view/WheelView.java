package com.drametro.wheelpicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import wheel.WheelGestureListener;

/**
 * A vertical wheel picker: the adapter's items scroll past a centre line, a fling keeps them
 * moving (wheel.WheelGestureListener / picker.FlingTask move totalScrollY), and when the wheel
 * stops the item nearest the centre is selected.
 */
public class WheelView extends View {
    /** The items a wheel shows. */
    public interface WheelAdapter {
        int getItemsCount();

        /** The item's label. */
        CharSequence getItemText(int index);
    }

    private static final int VISIBLE_COUNT = 5;

    /** Runs the fling and snap tasks; its thread ends once the wheel is idle. */
    public final ScheduledThreadPoolExecutor c = new ScheduledThreadPoolExecutor(1);
    /** The running fling or snap task, if any. */
    public ScheduledFuture<?> d;
    /** Scroll offset in pixels: item i is centred when totalScrollY == i * itemHeight. */
    public float totalScrollY;

    private WheelAdapter adapter;
    private final GestureDetector gestureDetector;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        itemHeight = textSize * 2.4F;
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextSize(textSize);
        outPaint.setColor(Color.GRAY);
        outPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
        gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        c.allowCoreThreadTimeOut(true);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        totalScrollY = 0.0F;
        invalidate();
    }

    /** The item nearest the centre line (0 when the wheel is empty). */
    public final int getSelectedIndex() {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(totalScrollY / itemHeight);
        return Math.max(0, Math.min(count - 1, index));
    }

    /** Cancels the running fling or snap task. */
    public final void a() {
        ScheduledFuture<?> future = d;
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            d = null;
        }
    }

    /** Moves the wheel so the nearest item sits on the centre line, a few pixels per step. */
    private void snap() {
        a();
        d = c.scheduleWithFixedDelay(() -> {
            float target = getSelectedIndex() * itemHeight;
            float diff = target - totalScrollY;
            if (Math.abs(diff) <= 1.0F) {
                totalScrollY = target;
                a();
            } else {
                totalScrollY += diff * 0.3F;
            }
            postInvalidate();
        }, 0L, 10L, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_COUNT);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // Flung past either end: held at the first or the last item.
        float maxScroll = Math.max(0, count - 1) * itemHeight;
        if (totalScrollY < 0) {
            totalScrollY = 0;
        } else if (totalScrollY > maxScroll) {
            totalScrollY = maxScroll;
        }
        float centerY = getHeight() / 2.0F;
        float centerX = getWidth() / 2.0F;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        int selected = getSelectedIndex();
        for (int i = 0; i < count; i++) {
            float y = centerY + i * itemHeight - totalScrollY;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            CharSequence text = adapter.getItemText(i);
            Paint paint = i == selected ? centerPaint : outPaint;
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text == null ? "" : text.toString(), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                a();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += lastY - event.getY();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (d == null) {
                    snap();
                }
                return true;
            default:
                return handled || super.onTouchEvent(event);
        }
    }
}
