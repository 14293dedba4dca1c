/*
 * Immutable value holding a section title, with equality and hashing based only on that title.
 */
package app.lesson;

import app.text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class LessonSplitInfo {
    public final String title;

    /**
     * title may be null, and the list adapter hides the title view in that case.
     */
    public LessonSplitInfo(String title) {
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonSplitInfo)) {
            return false;
        }
        LessonSplitInfo other = (LessonSplitInfo) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }

    /**
     * A null title hashes to 0, which matches equals treating two null titles as equal.
     */
    public final int hashCode() {
        String str = this.title;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        return StringBuilders.build(new StringBuilder("LessonSpiltInfo(title="), this.title, ')');
    }
}
