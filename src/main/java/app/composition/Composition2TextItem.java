/*
 * Immutable wrapper around one text string, which alone drives equality, hashing and printing.
 */
package app.composition;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Composition2TextItem {
    public final String text;

    public Composition2TextItem(String text) {
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Composition2TextItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((Composition2TextItem) obj).text);
    }

    public final int hashCode() {
        // The constructor does not check text, so hashCode requires it to be non-null.
        return this.text.hashCode();
    }

    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("Composition2TextItem(text="), this.text, ')');
    }
}
