/*
 * Holds one rendered table cell: its alignment code (0 by default, or 1 or 2 as mapped by
 * TableNodeHandler) and its text together with the spans moved onto it.
 */
package markdown.table;

import render.SpannedText;

public final class TableCell {
    public final int alignment;
    public final CharSequence text;

    public TableCell(int alignment, SpannedText spannedText) {
        this.alignment = alignment;
        this.text = spannedText;
    }

    @Override
    public final String toString() {
        return "Cell{alignment=" + this.alignment + ", text=" + this.text + "}";
    }
}
