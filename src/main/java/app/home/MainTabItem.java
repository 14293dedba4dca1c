/*
 * Immutable value holding one main tab's title, normal and selected icon resource ids, tag and
 * iconUrl, with field-by-field equals, hashCode and toString.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class MainTabItem {

    public final String title;
    public final int normalIcon;
    public final int selectIcon;
    public final String tabTag;
    public final String iconUrl;

    public MainTabItem(String title, int normalIcon, int selectIcon, String tabTag) {
        this.title = title;
        this.normalIcon = normalIcon;
        this.selectIcon = selectIcon;
        this.tabTag = tabTag;
        // The only constructor leaves iconUrl null, so instances can differ only in the four
        // values passed in.
        this.iconUrl = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MainTabItem)) {
            return false;
        }
        MainTabItem other = (MainTabItem) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (normalIcon != other.normalIcon) {
            return false;
        }
        if (selectIcon != other.selectIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(tabTag, other.tabTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconUrl, other.iconUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title is dereferenced directly here, so hashCode needs a non-null title, even though
        // equals compares nulls safely. For example, title "A" (hash 65), normalIcon 1 and
        // selectIcon 2 give ((65*31+1)*31+2)*31 = 1937438 before tabTag is folded in.
        int result = ((title.hashCode() * 31 + normalIcon) * 31 + selectIcon) * 31;
        result = StringUtils.combineHash(tabTag, result, 31);
        return result + (iconUrl == null ? 0 : iconUrl.hashCode());
    }

    @Override
    public final String toString() {
        return StringUtils.appendTail(new StringBuilder("MainTabItem(title=").append(title).append(", normalIcon=").append(normalIcon)
                .append(", selectIcon=").append(selectIcon).append(", tabTag=").append(tabTag).append(", iconUrl="), iconUrl, ')');
    }
}
