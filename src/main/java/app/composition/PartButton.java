/*
 * An immutable value for a part's button. The only constructor fixes index at 0 and text at a
 * constant label, so two instances built here are equal exactly when their partNo matches.
 */
package app.composition;

import kotlin.jvm.internal.Intrinsics;

import util.StringHelper;

public final class PartButton {
    public final int index;
    public final int partNo;
    public final String text;

    public PartButton(int i) {
        this.partNo = i;
        this.index = 0;
        this.text = "给我讲讲";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartButton)) {
            return false;
        }
        PartButton partButton = (PartButton) obj;
        return this.partNo == partButton.partNo && this.index == partButton.index && Intrinsics.areEqual(this.text, partButton.text);
    }

    @Override
    public final int hashCode() {
        // For example, partNo 2 gives text.hashCode() + (2 * 31 + 0) * 31 = text.hashCode() +
        // 1922. Equal instances share all three fields, so they hash alike.
        return this.text.hashCode() + (((this.partNo * 31) + this.index) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Composition2PartButton(partNo=");
        builder.append(this.partNo);
        builder.append(", index=");
        builder.append(this.index);
        builder.append(", text=");
        return StringHelper.appendClosing(builder, this.text, ')');
    }
}
