/*
 * Holds one composition process step: an icon resource, a title, a result, a message and a mode
 * bit, plus a mutable checked flag. Equality, hashing and toString cover the five constructor
 * values but ignore checked. Toggling a step's checked state therefore never changes how it
 * compares or hashes.
 */
package app.composition.ui;

import format.FormatUtil;
import hash.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CompositionProcessInfo {
    public final int iconResId;
    public boolean checked;
    public final String message;
    public final int modeBit;
    public final String result;
    public final String title;

    public CompositionProcessInfo(String title, int iconResId, int modeBit, String result, String message) {
        this.iconResId = iconResId;
        this.title = title;
        this.result = result;
        this.message = message;
        this.modeBit = modeBit;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositionProcessInfo)) {
            return false;
        }
        CompositionProcessInfo compositionProcessInfo = (CompositionProcessInfo) obj;
        // The int fields are compared by value and the strings with null-aware equality, so two
        // steps whose results are both null still count as equal.
        if (this.iconResId != compositionProcessInfo.iconResId || !Intrinsics.areEqual(this.title, compositionProcessInfo.title) || !Intrinsics.areEqual(this.result, compositionProcessInfo.result) || !Intrinsics.areEqual(this.message, compositionProcessInfo.message) || this.modeBit != compositionProcessInfo.modeBit) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the order iconResId, title, result, message with multiplier 31, then
        // adds modeBit last without multiplying it.
        return HashUtils.combine(this.message, HashUtils.combine(this.result, HashUtils.combine(this.title, this.iconResId * 31, 31), 31), 31) + this.modeBit;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CompositionProcessInfo(iconResId=");
        sb.append(this.iconResId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", modeBit=");
        return FormatUtil.appendAndBuild(sb, this.modeBit, ')');
    }
}
