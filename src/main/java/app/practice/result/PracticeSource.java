/*
 * Immutable value describing one source tab: its position, type string, three hint texts and a
 * style flag. equals, hashCode and toString all cover the six fields.
 */
package app.practice.result;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeSource {
    public final int position;
    public final String type;
    public final String bottomHint;
    public final String middleHit;
    public final String topHint;
    public final boolean lightStyle;

    /**
     * Only position, type, bottomHint and middleHit come from the arguments, and middleHit stays
     * null whenever (i2 & 8) is non-zero; topHint is always null and lightStyle always false.
     */
    public PracticeSource(int i, String str, String str2, String str3, int i2) {
        String str4;
        str4 = (i2 & 8) != 0 ? null : str3;
        boolean z = false;
        this.position = i;
        this.type = str;
        this.bottomHint = str2;
        this.middleHit = str4;
        this.topHint = null;
        this.lightStyle = z;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PracticeSource)) {
            return false;
        }
        PracticeSource source = (PracticeSource) object;
        if (this.position != source.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, source.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomHint, source.bottomHint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleHit, source.middleHit)) {
            return false;
        }
        // Each string is compared null-safely, so two sources with null hints are equal when their
        // other fields match.
        return Intrinsics.areEqual(this.topHint, source.topHint) && this.lightStyle == source.lightStyle;
    }

    @Override
    public final int hashCode() {
        int result = this.position;
        // Each later string adds its hash, or 0 when null, before multiplying by 31, and the flag
        // adds 1231 or 1237 as Boolean.hashCode does. With all three hints null and lightStyle
        // false, the result is hashCode × 29791 + 1237.
        int hashCode = StringUtils.combineHash(this.type, result * 31, 31);
        String str = this.bottomHint;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.middleHit;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.topHint;
        return ((hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31) + (this.lightStyle ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The output is labelled SourceTabItem, so log lines show that name.
        StringBuilder append = new StringBuilder("SourceTabItem(position=").append(this.position)
                .append(", type=").append(this.type)
                .append(", bottomHint=").append(this.bottomHint)
                .append(", middleHit=").append(this.middleHit)
                .append(", topHint=").append(this.topHint)
                .append(", lightStyle=");
        boolean z = this.lightStyle;
        return StringUtils.appendBoolean(append, z, ')');
    }
}
