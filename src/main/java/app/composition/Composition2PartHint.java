/*
 * Pairs a part number with one fixed text that every instance carries, and provides value-based
 * equals, hashCode and toString.
 */
package app.composition;

import kotlin.jvm.internal.Intrinsics;

public final class Composition2PartHint {
    public final int partNo;

    public final String text;

    /**
     * Only partNo is taken; text is the same constant for all instances, so two hints are equal
     * exactly when their partNos match.
     */
    public Composition2PartHint(int partNo) {
        String text = "讨论次数已达上限";
        this.partNo = partNo;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Composition2PartHint)) {
            return false;
        }
        Composition2PartHint composition2PartHint = (Composition2PartHint) obj;
        if (this.partNo != composition2PartHint.partNo) {
            return false;
        }
        return Intrinsics.areEqual(this.text, composition2PartHint.text);
    }

    public final int hashCode() {
        // For example, partNo 2 gives text.hashCode() + 62.
        return this.text.hashCode() + (this.partNo * 31);
    }

    public final String toString() {
        return "Composition2PartHint(partNo=" + this.partNo + ", text=" + this.text + ')';
    }
}
