/*
 * An immutable record entry of a composition part, with a title and content that must both be
 * non-null, plus value-based equals, hashCode and toString. Composition2ItemHolder shows the title
 * and content, and gives the entry with index 0 a larger top margin.
 */
package app.composition;

import kotlin.jvm.internal.Intrinsics;

public final class Composition2PartRecord {
    public final String content;
    public final int index;
    public final int partNo;

    public final String title;

    public Composition2PartRecord(String title, int partNo, int index, String content) {
        // Both checks throw when given null, naming the parameter.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.partNo = partNo;
        this.index = index;
        this.title = title;
        this.content = content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Composition2PartRecord)) {
            return false;
        }
        Composition2PartRecord composition2PartRecord = (Composition2PartRecord) obj;
        return this.partNo == composition2PartRecord.partNo && this.index == composition2PartRecord.index && Intrinsics.areEqual(this.title, composition2PartRecord.title) && Intrinsics.areEqual(this.content, composition2PartRecord.content);
    }

    public final int hashCode() {
        // Combines as ((partNo * 31 + index) * 31 + title hash) * 31 + content hash; for example,
        // partNo 1 and index 2 start from 33.
        return this.content.hashCode() + ((this.title.hashCode() + (((this.partNo * 31) + this.index) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Composition2PartRecord(partNo=");
        sb.append(this.partNo);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(')');
        return sb.toString();
    }
}
