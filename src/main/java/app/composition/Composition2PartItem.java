/*
 * Holds the state of one composition part: its number, a child list created empty for each
 * instance, a totalStr that stays null until set, and three counters starting at 0. equals and
 * hashCode cover every field, including the list contents, so both change whenever a child or
 * counter changes. Composition2PartHolder shows its loading indicator while totalStr is null.
 */
package app.composition;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Composition2PartItem {
    /**
     * The reference is final but the contents are mutable; Composition2PartHolder submits this
     * same list to its inner adapter.
     */
    public final ArrayList children;
    public int interactCount;
    public final int partNo;
    public int refreshCount;
    public int refreshStart;

    public String totalStr;

    public Composition2PartItem(int partNo) {
        ArrayList children = new ArrayList();
        this.partNo = partNo;
        this.children = children;
        this.totalStr = null;
        this.interactCount = 0;
        this.refreshCount = 0;
        this.refreshStart = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Composition2PartItem)) {
            return false;
        }
        Composition2PartItem composition2PartItem = (Composition2PartItem) obj;
        return this.partNo == composition2PartItem.partNo && Intrinsics.areEqual(this.children, composition2PartItem.children) && Intrinsics.areEqual(this.totalStr, composition2PartItem.totalStr) && this.interactCount == composition2PartItem.interactCount && this.refreshCount == composition2PartItem.refreshCount && this.refreshStart == composition2PartItem.refreshStart;
    }

    public final int hashCode() {
        // For example, partNo 2, an empty list (hash 1), null totalStr and zero counters give (1 +
        // 62) * 31 = 1953. Three more multiplications by 31 then give 58181823.
        int childrenHash = (this.children.hashCode() + (this.partNo * 31)) * 31;
        String totalStr = this.totalStr;
        return ((((childrenHash + (totalStr == null ? 0 : totalStr.hashCode())) * 31 + this.interactCount) * 31 + this.refreshCount) * 31) + this.refreshStart;
    }

    public final String toString() {
        return "Composition2PartItem(partNo=" + this.partNo + ", children=" + this.children + ", totalStr=" + this.totalStr + ", interactCount=" + this.interactCount + ", refreshCount=" + this.refreshCount + ", refreshStart=" + this.refreshStart + ')';
    }
}
