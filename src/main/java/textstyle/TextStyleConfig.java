/*
 * Holds an optional typeface and applies its style as one StyleSpan over a new SpannableString of
 * the text.
 */
package textstyle;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

/**
 * Text style of a picker label: its typeface (null keeps the wheel's own).
 */
public final class TextStyleConfig {
    public Typeface typeface;

    /** The text in this style (the typeface's bold/italic style over the whole text). */
    public CharSequence apply(CharSequence text) {
        // Only the typeface's style reaches the text, not its family. A BOLD_ITALIC typeface gives
        // one span of that style over every character, while null or NORMAL returns the input
        // object itself.
        if (typeface == null || typeface.getStyle() == Typeface.NORMAL) {
            return text;
        }
        SpannableString styled = new SpannableString(text);
        styled.setSpan(new StyleSpan(typeface.getStyle()), 0, styled.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }
}
