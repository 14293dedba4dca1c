/*
 * Wraps a TextbookContentItem as a typed list row and keeps it in its own typed field. Each row
 * gets its own new BookContentItemStatus.
 */
package app.textbook.select;

import com.selnetix.xiaoyu.data.TextbookContentItem;

import app.dialog.TypedItem;

public final class TextbookItemEntry extends TypedItem {
    public final TextbookContentItem contentItem;
    public final BookContentItemStatus stateHolder;

    public TextbookItemEntry(int type, TextbookContentItem item) {
        super(type, item);
        this.contentItem = item;
        this.stateHolder = new BookContentItemStatus();
    }
}
