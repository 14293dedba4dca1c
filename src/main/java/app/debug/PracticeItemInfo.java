/*
 * Menu entry that pairs a practice type's title with its key and shows them as title:value, so
 * title Speaking and key oral give Speaking:oral. Both strings are required to be non-null. equals
 * and hashCode both use the two fields, so two entries are equal exactly when both strings match.
 */
package app.debug;

import menu.DisplayItem;

import stringutil.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeItemInfo implements DisplayItem {
    public final String title;
    public final String value;

    public PracticeItemInfo(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "value");
        this.title = str;
        this.value = str2;
    }

    @Override // menu.DisplayItem
    public final String getDisplayText() {
        return this.title + ":" + this.value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PracticeItemInfo)) {
            return false;
        }
        PracticeItemInfo practiceItemInfo = (PracticeItemInfo) obj;
        return Intrinsics.areEqual(this.title, practiceItemInfo.title) && Intrinsics.areEqual(this.value, practiceItemInfo.value);
    }

    public final int hashCode() {
        // 31 times the title's hash plus the value's hash, matching equals on both fields.
        return this.value.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return StringBuilderUtils.appendWithSuffix(new StringBuilder("PracticeItemInfo(title=").append(this.title).append(", value="), this.value, ')');
    }
}
