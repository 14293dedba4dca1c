/*
 * Draws an ImageDrawable inline in text as a ReplacementSpan, or draws the replaced text while the
 * image is not loaded. getSize reports the loaded image's width and raises the line's font metrics
 * to its height. draw stores the measured text width and paint text size on the drawable and
 * refreshes it if flagged. It then translates the canvas so the image sits on the line bottom. In
 * fallback, both methods can underline the text and switch to the TextPaint link color when
 * underlineLinks is set.
 */
package app.text.image;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import style.SpanConfig;
import app.crop.util.Logger2;

public final class ImageReplacementSpan extends ReplacementSpan {
    public final ImageDrawable drawable;
    public final boolean underlineLinks;
    public final int verticalAlign;
    public final SpanConfig spanConfig;

    public ImageReplacementSpan(SpanConfig spanConfig, ImageDrawable imageDrawable, boolean underlineLinks) {
        this.spanConfig = spanConfig;
        this.drawable = imageDrawable;
        // Fixed at 0 here, so draw bottom-aligns the image.
        verticalAlign = 0;
        this.underlineLinks = underlineLinks;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int measureSpannedWidth = Logger2.measureSpannedWidth(canvas, text);
        ImageDrawable imageDrawable = drawable;
        // Written before refresh so a pending refresh sees the current width and text size.
        imageDrawable.textWidth = measureSpannedWidth;
        imageDrawable.textSize = paint.getTextSize();
        if (imageDrawable.needsRefresh) {
            imageDrawable.refresh();
        }
        if (drawable.isLoaded()) {
            // Puts the image bottom on the line bottom: bottom 100 and bounds.bottom 40 give top
            // 60.
            int drawableTop = bottom - drawable.getBounds().bottom;
            // restoreToCount in finally undoes the translate even if drawing throws.
            int save = canvas.save();
            try {
                if (2 == verticalAlign) {
                    // Centres in the line: top 0, bottom 100, height 40 shifts up by 30.
                    drawableTop -= (bottom - top - drawable.getBounds().height()) / 2;
                } else if (1 == verticalAlign) {
                    drawableTop -= paint.getFontMetricsInt().descent;
                }
                canvas.translate(x, drawableTop);
                drawable.draw(canvas);
            } finally {
                canvas.restoreToCount(save);
            }
            return;
        }
        // Fall back to the replacement text, vertically centred in the line
        float centerY = (bottom - top) / 2 + top;
        float descent = paint.descent();
        // Example: top 0, bottom 50, ascent -40, descent 10 gives 25 - (-15 + 0.5) = 39.5,
        // truncated to 39.
        float baseline = (int) (centerY - ((paint.ascent() + descent) / 2.0f + 0.5f));
        if (underlineLinks) {
            spanConfig.getClass();
            paint.setUnderlineText(true);
            if (paint instanceof TextPaint) {
                paint.setColor(((TextPaint) paint).linkColor);
            }
        }
        canvas.drawText(text, start, end, x, baseline, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (drawable.isLoaded()) {
            Rect bounds = drawable.getBounds();
            if (fm != null) {
                // Ascent and top become -bounds.bottom, and descent and bottom become 0, so the
                // whole image lies above the baseline and the line grows to fit it.
                int ascent = -bounds.bottom;
                fm.ascent = ascent;
                fm.descent = 0;
                fm.top = ascent;
                fm.bottom = 0;
            }
            return bounds.right;
        }
        if (underlineLinks) {
            spanConfig.getClass();
            paint.setUnderlineText(true);
            if (paint instanceof TextPaint) {
                paint.setColor(((TextPaint) paint).linkColor);
            }
        }
        // Adding 0.5 before the cast rounds to nearest: 12.4 gives 12 and 12.6 gives 13.
        return (int) (paint.measureText(text, start, end) + 0.5f);
    }
}
