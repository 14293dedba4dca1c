/*
 * Data holder for one part's text. partNo is fixed at construction, while originalData and the
 * Spanned displayData start null and may be assigned afterwards through their public fields.
 */
package app.composition;

import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class TextItem {
    /**
     * Compared in equals through the Spanned implementation's own equals. Two texts with the same
     * characters may therefore differ if that implementation also compares spans or identity.
     */
    public Spanned displayData;
    public String originalData;
    public final int partNo;

    public TextItem(int i) {
        this.partNo = i;
        this.originalData = null;
        this.displayData = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextItem)) {
            return false;
        }
        TextItem textItem = (TextItem) obj;
        return this.partNo == textItem.partNo && Intrinsics.areEqual(this.originalData, textItem.originalData) && Intrinsics.areEqual(this.displayData, textItem.displayData);
    }

    @Override
    public final int hashCode() {
        // With partNo 1 and both fields null, the hash is (1 * 31 + 0) * 31 + 0 = 961. Both
        // mutable fields feed the hash, so it changes whenever either is assigned.
        int i = this.partNo * 31;
        String str = this.originalData;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        Spanned spanned = this.displayData;
        return hashCode + (spanned != null ? spanned.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Composition2ModelTextItem(partNo=" + this.partNo + ", originalData=" + this.originalData + ", displayData=" + this.displayData + ")";
    }
}
