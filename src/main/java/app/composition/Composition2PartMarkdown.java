/*
 * Holds a part number with a raw text and its rendered Spanned form, both null until assigned,
 * with value-based equals, hashCode and toString over all three.
 */
package app.composition;

import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class Composition2PartMarkdown {

    /**
     * Mutable; null means nothing has been rendered yet.
     */
    public Spanned displayData;
    public final int partNo;

    public String originalData;

    public Composition2PartMarkdown(int partNo) {
        this.partNo = partNo;
        this.originalData = null;
        this.displayData = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Composition2PartMarkdown)) {
            return false;
        }
        Composition2PartMarkdown composition2PartMarkdown = (Composition2PartMarkdown) obj;
        // displayData is compared with the Spanned object's own equals.
        return this.partNo == composition2PartMarkdown.partNo && Intrinsics.areEqual(this.originalData, composition2PartMarkdown.originalData) && Intrinsics.areEqual(this.displayData, composition2PartMarkdown.displayData);
    }

    public final int hashCode() {
        // For example, partNo 1 with both texts null gives (31 + 0) * 31 + 0 = 961.
        int partHash = this.partNo * 31;
        String str = this.originalData;
        int hash = (partHash + (str == null ? 0 : str.hashCode())) * 31;
        Spanned spanned = this.displayData;
        return hash + (spanned != null ? spanned.hashCode() : 0);
    }

    public final String toString() {
        return "Composition2PartMarkdown(partNo=" + this.partNo + ", originalData=" + this.originalData + ", displayData=" + this.displayData + ')';
    }
}
