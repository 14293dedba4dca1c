/*
 * Draws marks behind lines of text for a list of annotated character ranges: a shaded bar along
 * the bottom of the line for type 1, and a thin underline for type 2. For each line it clips every
 * range to the line's characters and measures the clipped ends with the line's paint. It draws
 * with its own paint, so the text paint passed in is not modified. Whenever a line holds a range's
 * start, it passes the range id, the x of that start and the line's top to the callback given at
 * construction.
 */
package app.composition;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.LineBackgroundSpan;

import java.util.ArrayList;
import java.util.Iterator;

import app.callback.TernaryOperation;
import app.common.AppUtils;
import app.common.DispatchLambda;
import app.composition.comment.CommentStatusUpdater;
import kotlin.jvm.internal.Intrinsics;
import lazy.Lazy;

public final class HighlightLineSpan implements LineBackgroundSpan {
    /**
     * Height of the type 1 bar, 6dp converted to pixels, measured up from the line bottom.
     */
    public int barHeight;
    public final int highlightColor;
    /**
     * The first line's bottom minus its baseline, kept for use on later lines.
     */
    public int lineHeight;
    public final TernaryOperation onMarkClick;
    public final Paint paint;
    /**
     * The ranges are read on every draw. Their start and end are character offsets into the
     * spanned text, and an empty or reversed range is skipped.
     */
    public final ArrayList<CompositionAnnotationSpan> ranges;
    public final Lazy shaderLazy;
    /**
     * Distance in pixels that a type 2 underline sits above the line bottom.
     */
    public final int underlineOffset;

    public HighlightLineSpan(int underlineOffset, CommentStatusUpdater commentStatusUpdater) {
        this.underlineOffset = underlineOffset;
        this.onMarkClick = commentStatusUpdater;
        ArrayList<CompositionAnnotationSpan> arrayList = new ArrayList<>();
        this.ranges = arrayList;
        // The 2dp stroke width sets the thickness of the type 2 underline.
        float dpToPxFloat = AppUtils.dpToPxFloat(2.0f);
        this.barHeight = AppUtils.dpToPx(6.0f);
        Paint paint = new Paint();
        paint.setStrokeWidth(dpToPxFloat);
        this.paint = paint;
        this.shaderLazy = new Lazy(new DispatchLambda(this, 6));
        this.highlightColor = Color.parseColor("#FB466D");
    }

    @Override
    public final void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        // Wrapped lines reuse the height measured on the first line.
        if (lineNumber == 0) {
            this.lineHeight = bottom - baseline;
        } else {
            // For example, a first line with baseline 40 and bottom 52 stores 12, so a line with
            // baseline 100 is drawn down to 112.
            bottom = baseline + this.lineHeight;
        }
        Iterator<CompositionAnnotationSpan> it = this.ranges.iterator();
        while (it.hasNext()) {
            CompositionAnnotationSpan next = it.next();
            int rangeStart = next.start;
            int rangeEnd = next.end;
            // A range overlaps the line when it starts before the line's end and ends after the
            // line's start. For a range from 5 to 12 on a line from 0 to 10, the clipped part runs
            // from 5 to 10.
            if (rangeStart < rangeEnd && rangeStart < end && rangeEnd > start) {
                int max = Math.max(rangeStart, start);
                int min = Math.min(rangeEnd, end);
                // Both x positions are widths of text measured from the line start, so in that
                // example the mark runs from left plus the width of characters 0 to 5 to left plus
                // the width of characters 0 to 10. Using the line's paint keeps the positions in
                // step with the drawn glyphs.
                float measureText = paint.measureText(text, start, max);
                float measureText2 = paint.measureText(text, start, min);
                Paint linePaint = this.paint;
                float startX = left + measureText;
                float endX = left + measureText2;
                float bottomY = bottom;
                int type = next.type;
                // Type 1 draws a shaded bar under the text, type 2 an underline.
                if (type != 1) {
                    if (type == 2) {
                        linePaint.setStyle(Paint.Style.STROKE);
                        linePaint.setColor(this.highlightColor);
                        float lineY = bottomY - this.underlineOffset;
                        canvas.drawLine(startX, lineY, endX, lineY, linePaint);
                    }
                } else {
                    linePaint.setStyle(Paint.Style.FILL);
                    float barTop = bottomY - this.barHeight;
                    linePaint.setShader((Shader) this.shaderLazy.getValue());
                    // The canvas is translated so the rectangle and its shader start at the bar's
                    // top-left corner, then restored so later drawing is not shifted.
                    canvas.save();
                    canvas.translate(startX, barTop);
                    canvas.drawRect(new RectF(0.0f, 0.0f, endX - startX, this.barHeight), linePaint);
                    canvas.restore();
                    // The shader is cleared so a later underline drawn with the same paint comes
                    // out as a plain color.
                    linePaint.setShader(null);
                }
                // Only the line that holds the range's first character reports it, so a range
                // wrapped over several lines is reported once, from its first line.
                if (start <= next.start) {
                    this.onMarkClick.invoke(next.id, Integer.valueOf((int) startX), Integer.valueOf(top));
                }
            }
        }
    }
}
