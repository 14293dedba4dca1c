/*
 * Styles a text span either with a given Typeface (kind 0) or with monospace code styling tied to
 * a CodeTheme (kind 1); the constructor used sets both the kind and the target object. As a
 * MetricAffectingSpan it changes both measuring and drawing, and the two methods apply the same
 * typeface and size so measured widths match drawn text; only drawing adds a background colour.
 */
package app.practice;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import compat.ColorHelper;
import markdown.CodeTheme;
import support.KotlinSupport;

public final class PracticeTextSpan extends MetricAffectingSpan {

    /**
     * Holds a Typeface for kind 0 or a CodeTheme for kind 1, cast back according to kind.
     */
    public final Object target;

    public final int kind;

    public PracticeTextSpan(Typeface typeface) {
        super();
        this.kind = 0;
        this.target = typeface;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // For kind 0 a null paint is skipped when drawing.
                if (textPaint != null) {
                    textPaint.setTypeface((Typeface) obj);
                    break;
                }
                break;
            default:
                CodeTheme theme = (CodeTheme) obj;
                theme.getClass();
                textPaint.setTypeface(Typeface.MONOSPACE);
                // Text is scaled to 87% of the current size, so 20px becomes 17.4px;
                // updateMeasureState applies the same factor so layout and drawing agree.
                textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
                ((CodeTheme) obj).getClass();
                // The background colour is derived from the current text colour through
                // ColorHelper.withAlpha with 25.
                textPaint.bgColor = ColorHelper.withAlpha(textPaint.getColor(), 25);
                break;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        Object obj = this.target;

        switch (this.kind) {
            case 0:
                KotlinSupport.checkNotNullParameter(textPaint, "textPaint");
                textPaint.setTypeface((Typeface) obj);
                break;
            default:
                CodeTheme theme = (CodeTheme) obj;
                theme.getClass();
                textPaint.setTypeface(Typeface.MONOSPACE);
                // Measuring repeats the typeface and scale but not the background, which plays no
                // part in metrics.
                textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
                break;
        }
    }

    public PracticeTextSpan(CodeTheme theme) {
        super();
        this.kind = 1;
        this.target = theme;
    }
}
