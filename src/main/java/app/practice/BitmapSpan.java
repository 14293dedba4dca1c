/*
 * Text span that draws a bitmap in place of its characters, taking exactly the bitmap's width and
 * centring it vertically using the paint's font metrics.
 */
package app.practice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapSpan extends ReplacementSpan {
    public final BitmapDrawable drawable;

    public BitmapSpan(Context context, Bitmap bitmap) {
        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        // Bounds match the bitmap's pixel size, so draw renders it unscaled at the translated
        // origin.
        bitmapDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        this.drawable = bitmapDrawable;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        canvas.save();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The offset below top is (descent + (bottom - top) - drawable height) / 2. For example,
        // descent 5, bottom - top 30 and height 20 give 7.5.
        canvas.translate(x, ((fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top)) - this.drawable.getIntrinsicHeight()) / 2 + top);
        this.drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Returns the width only and leaves fontMetricsInt untouched, so the span does not change
        // the line's height.
        return this.drawable.getIntrinsicWidth();
    }
}
