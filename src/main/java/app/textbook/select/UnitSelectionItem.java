/*
 * List entry that pairs a unit's EnglishBookContentItem with its own new BookContentItemStatus,
 * and also hands the content to TypedItem along with the row type.
 */
package app.textbook.select;

import app.dialog.TypedItem;

import com.selnetix.xiaoyu.data.EnglishBookContentItem;

public final class UnitSelectionItem extends TypedItem {
    public final EnglishBookContentItem content;
    public final BookContentItemStatus selectionState;

    public UnitSelectionItem(int type, EnglishBookContentItem content) {
        super(type, content);
        this.content = content;
        selectionState = new BookContentItemStatus();
    }
}
