/*
 * Holds one model-essay entry of a composition part: fixed numbering and position fields plus
 * mutable content, interactCount, isLoading and clickType. Composition2ItemHolder reads content
 * and isLoading to decide which views the row shows. Composition2ClickHandler writes clickType 1
 * to 4 before notifying the listener, so the listener learns which button was tapped from this
 * object.
 */
package app.composition;

import kotlin.jvm.internal.Intrinsics;

public final class Composition2PartModelEssay {

    public String content;
    public int interactCount;
    public boolean isLoading;
    public final int parentPosition;
    public final int partNo;
    public final int index;
    public final int itemPosition;
    /**
     * 0 until a button is tapped; then 1 for option, 2 for copy, 3 for rebuild and 4 for modify.
     */
    public int clickType;

    public Composition2PartModelEssay(int partNo, int index, int interactCount, String content, int parentPosition, int itemPosition) {
        this.partNo = partNo;
        this.index = index;
        this.interactCount = interactCount;
        this.content = content;
        this.parentPosition = parentPosition;
        this.itemPosition = itemPosition;
        // Every new entry starts not loading and with no click recorded, whatever the arguments.
        this.isLoading = false;
        this.clickType = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Composition2PartModelEssay)) {
            return false;
        }
        Composition2PartModelEssay composition2PartModelEssay = (Composition2PartModelEssay) obj;
        // All eight fields take part, so setting clickType or isLoading makes an entry unequal to
        // a copy made earlier.
        return this.partNo == composition2PartModelEssay.partNo && this.index == composition2PartModelEssay.index && this.interactCount == composition2PartModelEssay.interactCount && Intrinsics.areEqual(this.content, composition2PartModelEssay.content) && this.parentPosition == composition2PartModelEssay.parentPosition && this.itemPosition == composition2PartModelEssay.itemPosition && this.isLoading == composition2PartModelEssay.isLoading && this.clickType == composition2PartModelEssay.clickType;
    }

    public final int hashCode() {
        int hash = ((((this.partNo * 31) + this.index) * 31) + this.interactCount) * 31;
        String str = this.content;
        // The boolean hashes as 1231 for true and 1237 for false, as Boolean.hashCode does; null
        // content adds 0.
        return ((((((((hash + (str == null ? 0 : str.hashCode())) * 31) + this.parentPosition) * 31) + this.itemPosition) * 31) + (this.isLoading ? 1231 : 1237)) * 31) + this.clickType;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Composition2PartModelEssay(partNo=");
        sb.append(this.partNo);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", interactCount=");
        sb.append(this.interactCount);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", parentPosition=");
        sb.append(this.parentPosition);
        sb.append(", itemPosition=");
        sb.append(this.itemPosition);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", clickType=");
        sb.append(this.clickType);
        sb.append(')');
        return sb.toString();
    }
}
