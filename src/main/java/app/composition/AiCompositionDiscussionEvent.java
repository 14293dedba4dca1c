/*
 * Immutable event that pairs a part number with a non-null data string, and is compared, hashed
 * and printed by both fields.
 */
package app.composition;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AiCompositionDiscussionEvent {
    public final String data;
    public final int partNo;

    public AiCompositionDiscussionEvent(int partNo, String data) {
        // A null data is rejected here, which lets hashCode call data.hashCode() without its own
        // null check.
        Intrinsics.checkNotNullParameter(data, "data");
        this.partNo = partNo;
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AiCompositionDiscussionEvent)) {
                return false;
            }
            AiCompositionDiscussionEvent aiCompositionDiscussionEvent = (AiCompositionDiscussionEvent) obj;
            if (this.partNo != aiCompositionDiscussionEvent.partNo || !Intrinsics.areEqual(this.data, aiCompositionDiscussionEvent.data)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        // For example, partNo 2 adds 62 to the hash of data.
        return this.data.hashCode() + (this.partNo * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AiCompositionDiscussionEvent(partNo=");
        sb.append(this.partNo);
        sb.append(", data=");
        return StringUtils.appendAndClose(sb, this.data, ')');
    }
}
