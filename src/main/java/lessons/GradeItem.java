/*
 * A value object whose equals, hashCode and toString all cover label, checked and type.
 */
package lessons;

import java.util.Objects;

/**
 * A labelled, checkable list item (a grade, or a lesson step's one-character badge); items with the
 * same label are the same row.
 */
public final class GradeItem {
    public final String label;
    /**
     * Mutable yet part of equals and hashCode, so changing it on an item stored as a hash key or
     * set member makes that item unfindable.
     */
    public boolean checked;
    public final int type;

    public GradeItem(String label, boolean checked, int type) {
        this.label = label;
        this.checked = checked;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradeItem)) {
            return false;
        }
        GradeItem other = (GradeItem) obj;
        return Objects.equals(this.label, other.label) && this.checked == other.checked && this.type == other.type;
    }

    @Override
    public int hashCode() {
        // A null label hashes as 0; label "A" (65), checked, type 2 gives (65*31+1)*31+2 = 62498.
        return ((Objects.hashCode(this.label) * 31) + (this.checked ? 1 : 0)) * 31 + this.type;
    }

    @Override
    public String toString() {
        return "GradeItem(label=" + this.label + ", checked=" + this.checked + ", type=" + this.type + ')';
    }
}
