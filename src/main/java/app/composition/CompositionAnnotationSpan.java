/*
 * Value type for an annotation span made of an id, start and end positions and a type code, with
 * equality, hashing and a text form over all four ints.
 */
package app.composition;

import format.FormatUtil;

public final class CompositionAnnotationSpan {
    public final int end;
    public final int id;
    public final int start;
    public final int type;

    public CompositionAnnotationSpan(int id, int start, int end, int type) {
        this.id = id;
        this.start = start;
        this.end = end;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All four fields must match; null or any other type is unequal.
        if (!(obj instanceof CompositionAnnotationSpan)) {
            return false;
        }
        CompositionAnnotationSpan compositionAnnotationSpan = (CompositionAnnotationSpan) obj;
        return this.id == compositionAnnotationSpan.id && this.start == compositionAnnotationSpan.start && this.end == compositionAnnotationSpan.end && this.type == compositionAnnotationSpan.type;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((id*31 + start)*31 + end)*31 + type, so equal spans share a hash;
        // id 1, start 2, end 3, type 4 gives 31810.
        return Integer.hashCode(this.type) + ((Integer.hashCode(this.end) + ((Integer.hashCode(this.start) + (Integer.hashCode(this.id) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Composition2AnnotationSpan(id=");
        sb.append(this.id);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", type=");
        return FormatUtil.appendClose(sb, this.type, ')');
    }
}
