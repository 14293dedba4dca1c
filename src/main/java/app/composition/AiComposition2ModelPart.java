/*
 * Immutable value holding one part of a model result: its part number, a count, display text and
 * the raw data it came from. Equality, hashing and the text form all cover the same four fields,
 * so two parts with equal fields can stand in for each other as map keys or list entries.
 */
package app.composition;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AiComposition2ModelPart {
    public final int partNo;
    public final int count;
    public final String copyText;
    public final String originalData;

    public AiComposition2ModelPart(String copyText, int partNo, int count, String originalData) {
        this.partNo = partNo;
        this.count = count;
        this.copyText = copyText;
        this.originalData = originalData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiComposition2ModelPart)) {
            return false;
        }
        AiComposition2ModelPart aiComposition2ModelPart = (AiComposition2ModelPart) obj;
        // The two ints are compared first, and the two strings by null-tolerant equality, so two
        // parts whose copyText is null still match.
        if (this.partNo != aiComposition2ModelPart.partNo || this.count != aiComposition2ModelPart.count || !Intrinsics.areEqual(this.copyText, aiComposition2ModelPart.copyText) || !Intrinsics.areEqual(this.originalData, aiComposition2ModelPart.originalData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds in partNo, then count, then copyText, each time multiplying by 31 through
        // hashCodeStep, and adds the hash of originalData last.
        return this.originalData.hashCode() + StringUtils.hashCodeStep(this.copyText, ((this.partNo * 31) + this.count) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AiComposition2ModelPart(partNo=");
        sb.append(this.partNo);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", copyText=");
        sb.append(this.copyText);
        sb.append(", originalData=");
        return StringUtils.appendAndClose(sb, this.originalData, ')');
    }
}
