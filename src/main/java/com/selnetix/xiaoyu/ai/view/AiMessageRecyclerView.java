/*
 * Shows the AI message list, pauses its auto-scroll while the user touches it, and fades the top
 * rows toward transparency. Touch events set a suppression deadline and cancel or reschedule a
 * shared auto-scroll task, and isAnimating stays true until that deadline passes. When a bitmap
 * buffer matching the view's size exists, drawing is sent into it, the top slice is faded pixel by
 * pixel, and the result is drawn onto the real canvas.
 */
package com.selnetix.xiaoyu.ai.view;

import overlay.BitmapBuffer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import dispatch.AutoScrollTask;

public final class AiMessageRecyclerView extends RecyclerView {

    public static final int INITIAL_STATE = 0;
    public BitmapBuffer fadingEdge;

    public final AutoScrollTask autoScrollTask;
    /**
     * This is both the delay before auto-scroll is reposted after a finger lifts and the length of
     * the suppression window set at that moment.
     */
    public final long resumeDelayMillis;
    public long suppressAutoScrollUntil;

    public AiMessageRecyclerView(Context context) {
        this(context, null);
    }

    public AiMessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.resumeDelayMillis = 3000L;
        this.autoScrollTask = new AutoScrollTask(this, 27);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // A null event maps to a null action, so no branch runs and the timers stay as they were.
        Integer action = event != null ? event.getAction() : null;
        AutoScrollTask scrollTask = autoScrollTask;
        if (action == null || action != MotionEvent.ACTION_DOWN) {
            if (action != null && action == MotionEvent.ACTION_MOVE) {
                // While dragging, the deadline is pushed a minute ahead and any pending
                // auto-scroll is cancelled until the finger lifts.
                suppressAutoScrollUntil = System.currentTimeMillis() + 60000L;
                removeCallbacks(scrollTask);
            } else if (action != null && (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP)) {
                long currentTime = System.currentTimeMillis();
                long suppressUntil = currentTime + resumeDelayMillis;
                suppressAutoScrollUntil = suppressUntil;
                // Lifting or cancelling sets both the deadline and the reposted task 3000 ms out,
                // so auto-scroll restarts as suppression ends.
                postDelayed(scrollTask, resumeDelayMillis);
            }
        } else {
            stopScroll();
            suppressAutoScrollUntil = System.currentTimeMillis() + 60000L;
            removeCallbacks(scrollTask);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean isAnimating() {
        // The view counts as busy inside the suppression window: 2 s after a finger lifts, this
        // still returns true for one more second.
        return super.isAnimating() || System.currentTimeMillis() < suppressAutoScrollUntil;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        BitmapBuffer fadingEdgeBitmapBuffer = fadingEdge;
        if (fadingEdgeBitmapBuffer == null) {
            super.dispatchDraw(canvas);
            return;
        }

        // 用指定颜色填充Bitmap
        int width = fadingEdgeBitmapBuffer.width;
        int height = fadingEdgeBitmapBuffer.height;
        int sliceRange = fadingEdgeBitmapBuffer.sliceHeight;

        Bitmap watermarkBitmap = fadingEdgeBitmapBuffer.bitmap;
        int[] pixelBuffer = fadingEdgeBitmapBuffer.pixelBuffer;
        watermarkBitmap.setPixels(pixelBuffer, 0, width, 0, 0, width, height);

        Canvas bitmapCanvas = fadingEdgeBitmapBuffer.canvas;
        // Children are drawn into the off-screen bitmap instead of the real canvas so their pixels
        // can be edited before display.
        super.dispatchDraw(bitmapCanvas);

        int[] sliceBuffer = fadingEdgeBitmapBuffer.sliceBuffer;
        watermarkBitmap.getPixels(sliceBuffer, 0, width, 0, 0, width, sliceRange);
        // 顶部切片区域内按行线性降低透明度
        for (int index = 0; index < sliceBuffer.length; index++) {
            int pixel = sliceBuffer[index];
            if (pixel != 0) { // 如果不是空像素
                float currentColorY = (index / width) * 1.0f;
                // Alpha scales with the row inside the slice: with a 100-row slice, a pixel on row
                // 25 with alpha 255 ends with alpha 63, and row 0 becomes fully transparent.
                float alpha = currentColorY / sliceRange;
                if (!(alpha >= 1)) {
                    int newPixel = (pixel >>> 24 & 0xFF);
                    // The shift pair clears the old alpha byte and keeps the colour channels, and
                    // the scaled alpha goes back into the top byte.
                    sliceBuffer[index] = ((int) (newPixel * alpha) << 24) | (pixel << 8 >>> 8);
                }
            }
        }

        watermarkBitmap.setPixels(sliceBuffer, 0, width, 0, 0, width, sliceRange);

        canvas.drawBitmap(watermarkBitmap, 0, 0, null);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new buffer is built only when none exists or the view's size differs from the
        // buffer's.
        boolean canCreateFadingEdgeBitmapBuffer = (fadingEdge == null || fadingEdge.width != w || fadingEdge.height != h);
        if (!canCreateFadingEdgeBitmapBuffer) return;
        
        BitmapBuffer buffer = null;
        // A zero or negative size leaves no buffer, so dispatchDraw falls back to drawing children
        // directly.
        boolean isValidSize = (w > 0 && h > 0);
        if (isValidSize) {
            buffer = new BitmapBuffer(w, h);
        }
        fadingEdge = buffer;
    }
}
