/*
 * Immutable value record for a home list row: type, title, item list and row index. Equality,
 * hashing and text form cover all four, plus a subtitle slot that is always null.
 */
package app.home;

import java.util.List;

import format.FormatUtil;
import support.KotlinHelpers;

public final class HomeListEntry {

    public final int type;

    public final String title;

    public final List list;

    public final int row;

    /**
     * Parameter order is title, type, row, list, which differs from the field order.
     */
    public HomeListEntry(String title, int type, int row, List list) {
        this.type = type;
        this.title = title;
        this.list = list;
        this.row = row;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeListEntry)) {
            return false;
        }
        HomeListEntry homeListEntry = (HomeListEntry) obj;
        // The subtitle is always null, so its comparison is constant.
        if (this.type == homeListEntry.type && KotlinHelpers.areEqual(this.title, homeListEntry.title) && KotlinHelpers.areEqual((Object) null, (Object) null) && KotlinHelpers.areEqual(this.list, homeListEntry.list) && this.row == homeListEntry.row) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked example with type 1, null title, null list and row 2: 31, then (31 + 0) * 961 =
        // 29791, then 29791 * 31 + 2 = 923523.
        int hash = this.type * 31;
        String str = this.title;
        // The null subtitle contributes 0, hence the extra factor of 31.
        int hashWithTitle = (hash + (str == null ? 0 : str.hashCode())) * 31 * 31;
        List list = this.list;
        return (hashWithTitle + (list != null ? list.hashCode() : 0)) * 31 + this.row;
    }

    @Override
    public final String toString() {
        // The row and the closing parenthesis are handed to FormatUtil.closeWith instead of being
        // appended here.
        return FormatUtil.closeWith(new StringBuilder("HomeListEntry(type=").append(this.type).append(", title=").append(this.title)
                .append(", subtitle=null, list=").append(this.list).append(", row="), this.row, ')');
    }
}
