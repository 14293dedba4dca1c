/*
 * Wheel-picker entry that shows one integer as bold text; DictationReviewDialogFragment creates
 * one per selectable review count.
 */
package app.dictation;

import android.graphics.Typeface;

import picker.PickerItem;

import textstyle.TextStyleConfig;

public final class BoldNumberItem implements PickerItem
{
    public final int index;
    public final TextStyleConfig textStyle;

    public BoldNumberItem(int index)
    {
        this.index = index;
        // Each item gets its own TextStyleConfig with the default bold typeface, and getText
        // applies it to the decimal string of index.
        TextStyleConfig textStyle = new TextStyleConfig();
        textStyle.typeface = Typeface.DEFAULT_BOLD;
        this.textStyle = textStyle;
    }

    /** The number, in the bold style. */
    @Override
    public CharSequence getText()
    {
        return textStyle.apply(String.valueOf(index));
    }
}
