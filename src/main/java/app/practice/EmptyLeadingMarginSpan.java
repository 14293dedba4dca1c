/*
 * Leading-margin span built from a SpanConfig and an indent through LeadingMarginBase. It
 * overrides drawLeadingMargin with an empty body, so nothing is painted in the margin.
 */
package app.practice;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;

import span.LeadingMarginBase;
import theme.SpanConfig;

public final class EmptyLeadingMarginSpan extends LeadingMarginBase {
    public EmptyLeadingMarginSpan(SpanConfig spanConfig, int indent) {
        super(spanConfig, indent);
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
    }
}
