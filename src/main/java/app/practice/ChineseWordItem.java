/*
 * Value object for one dictation word: its text, a border style, optional per-character colours
 * and an optional number, plus three display colours derived from the style. equals and hashCode
 * cover only the four inputs. The colours do not need comparing because they follow from
 * borderStyle.
 */
package app.practice;

import android.graphics.Color;

import format.FormatUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChineseWordItem {
    public final String text;
    public final int borderStyle;
    public final List charColors;
    public final int textNumber;
    public final int textColor;
    public final int backgroundColor;
    public final int borderColor;

    /**
     * Bits of defaultsMask replace arguments with defaults. Bit 2 resets the style, bit 4 sets the
     * colour list to null, and bit 8 sets the number to -1. For example, with mask 14 a call with
     * text "ab", style 5, a list and number 3 keeps only "ab" and stores style -16776961, null
     * colours and number -1.
     */
    public ChineseWordItem(String textStr, int style, List list, int number, int defaultsMask) {
        // bits in defaultsMask mark arguments left at their defaults
        if ((defaultsMask & 2) != 0) {
            style = -16776961;
        }
        Intrinsics.checkNotNullParameter(textStr, "textStr");
        List colors = (defaultsMask & 4) != 0 ? null : list;
        int textNum = (defaultsMask & 8) != 0 ? -1 : number;
        this.text = textStr;
        this.borderStyle = style;
        this.charColors = colors;
        this.textNumber = textNum;
        String borderHex = "#04ABF1";
        // Only this exact style value picks the #2FDC34 / #D7FFD8 / #33E338 palette. Every other
        // value, including the default style, falls back to #04ABF1 text, a #CCF0FF fill and a
        // #04ABF1 border.
        if (style == -16711936) {
            this.textColor = Color.parseColor("#2FDC34");
            this.backgroundColor = Color.parseColor("#D7FFD8");
            borderHex = "#33E338";
        } else {
            this.textColor = Color.parseColor("#04ABF1");
            this.backgroundColor = Color.parseColor("#CCF0FF");
        }
        this.borderColor = Color.parseColor(borderHex);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChineseWordItem)) {
            return false;
        }
        ChineseWordItem chineseWordItem = (ChineseWordItem) obj;
        String otherText = chineseWordItem.text;
        if (!Intrinsics.areEqual(this.text, otherText) || this.borderStyle != chineseWordItem.borderStyle) {
            return false;
        }
        return Intrinsics.areEqual(this.charColors, chineseWordItem.charColors) && this.textNumber == chineseWordItem.textNumber;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold over the same four fields that equals compares. A
        // null colour list contributes 0, so equal items hash alike.
        int hash = (this.text.hashCode() * 31 + this.borderStyle) * 31;
        List list = this.charColors;
        return (hash + (list == null ? 0 : list.hashCode())) * 31 + this.textNumber;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChineseWordItem(textStr=");
        sb.append(this.text);
        sb.append(", borderStyle=");
        sb.append(this.borderStyle);
        sb.append(", charColor=");
        sb.append(this.charColors);
        sb.append(", textNumber=");
        return FormatUtil.appendWithSuffix(sb, this.textNumber, ')');
    }
}
