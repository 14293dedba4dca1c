/*
 * Holds one set of character style flags and a color, and copies them onto a TextPaint before
 * drawing.
 */
package textstyle;

import android.text.TextPaint;

import androidx.annotation.NonNull;

public final class CharStyle {


    public boolean bold,underline,skew,strikethrough;

    public int color;

    public final void apply(@NonNull TextPaint paint, int defaultColor) {
        paint.setFakeBoldText(this.bold);
        paint.setUnderlineText(this.underline);
        paint.setStrikeThruText(this.strikethrough);
        // Skew imitates italics with a skew factor of -0.5.
        paint.setTextSkewX(this.skew ? -0.5f : 0.0f);
        // A color of 0 means unset, so the caller's default is used, and fully transparent black
        // cannot be chosen.
        if(color == 0) {
            paint.setColor(defaultColor);
        }else {
            paint.setColor(color);
        }
    }
}
