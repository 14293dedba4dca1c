/*
 * Plain value holder for one composition requirement: title, content and time text are fixed at
 * construction, while clickType starts at 0 and may be reassigned. Equality and hashing cover all
 * four fields, null strings included.
 */
package app.composition;

import java.util.Objects;

public final class Composition2Condition {

    public final String content;
    public int clickType;
    public final String timeStr;
    public final String title;

    public Composition2Condition(String title, String content, String timeStr) {
        this.title = title;
        this.content = content;
        this.timeStr = timeStr;
        this.clickType = 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Composition2Condition)) {
            return false;
        }
        Composition2Condition condition = (Composition2Condition) o;
        return Objects.equals(this.title, condition.title) && Objects.equals(this.content, condition.content) && Objects.equals(this.timeStr, condition.timeStr) && this.clickType == condition.clickType;
    }

    public int hashCode() {
        // Null strings contribute 0, matching Objects.equals in equals; because clickType is part
        // of the hash, changing it while the instance sits in a hash-based collection breaks
        // lookups.
        return ((((((this.title == null ? 0 : this.title.hashCode()) * 31) + (this.content == null ? 0 : this.content.hashCode())) * 31) + (this.timeStr != null ? this.timeStr.hashCode() : 0)) * 31) + Integer.hashCode(this.clickType);
    }

    public String toString() {
        return "Composition2Condition(title=" + this.title + ", content=" + this.content + ", timeStr=" + this.timeStr + ", clickType=" + this.clickType + ')';
    }
}
