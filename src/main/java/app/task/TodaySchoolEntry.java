/*
 * Describes one school card for TaskListAdapter: a title, a background color, an icon resource and
 * an optional item list, with the title also used as its Identifiable id. A null items list makes
 * the card show its add button instead of the nested task list.
 */
package app.task;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import listener.Identifiable;

import java.util.ArrayList;
import java.util.List;

public final class TodaySchoolEntry implements Identifiable {
    public final int bgColor;
    public final int iconRes;
    public final String iconUrl;
    public final List items;
    public final String title;

    public TodaySchoolEntry(int bgColor, int iconRes, String title, ArrayList items) {
        this.title = title;
        this.bgColor = bgColor;
        this.iconRes = iconRes;
        this.items = items;
        // The only constructor sets iconUrl to null, so every instance has a null iconUrl.
        this.iconUrl = null;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            if (obj instanceof TodaySchoolEntry) {
                TodaySchoolEntry todaySchoolEntry = (TodaySchoolEntry) obj;
                // All five fields must match, and the items lists are compared with their own
                // equals.
                if (!Intrinsics.areEqual(this.title, todaySchoolEntry.title) || this.bgColor != todaySchoolEntry.bgColor || this.iconRes != todaySchoolEntry.iconRes || !Intrinsics.areEqual(this.items, todaySchoolEntry.items) || !Intrinsics.areEqual(this.iconUrl, todaySchoolEntry.iconUrl)) {
                    z = false;
                } else {
                    z = true;
                }
            } else {
                z = false;
            }
        }
        if (!z) {
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        // Two entries with the same title share an id even if their other fields differ.
        return this.title;
    }

    @Override
    public final int hashCode() {
        // title must be non-null or this throws. Each field is folded in as h * 31 + next: with
        // title hash t, bgColor b and iconRes r, the start is ((t * 31 + b) * 31 + r) * 31.
        int base = ((this.title.hashCode() * 31 + this.bgColor) * 31 + this.iconRes) * 31;
        List list = this.items;
        int hashCode = (base + (list == null ? 0 : list.hashCode())) * 31;
        String str = this.iconUrl;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TodaySchoolEntry(title=");
        sb.append(this.title);
        sb.append(", bgColor=");
        sb.append(this.bgColor);
        sb.append(", iconRes=");
        sb.append(this.iconRes);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", iconUrl=");
        return StringUtils.appendClosing(sb, this.iconUrl, ')');
    }
}
