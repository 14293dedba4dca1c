/*
 * Holds the rendered correction text, a list of correction bubbles and a flag for whether bubbles
 * are shown, which defaults to true. The list is created once and exposed under two field names
 * that refer to the same object.
 */
package app.composition;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.Objects;

public final class Composition2CorrectAnnotation {
    public Spannable displayData;
    public boolean showBubble;
    public final ArrayList bubbleList;
    /** bubbleList under the name the comment view model adds to. */
    public final ArrayList bubbles;

    public Composition2CorrectAnnotation() {
        this.bubbleList = new ArrayList<>();
        // Same list object, not a copy: adding through bubbles also changes bubbleList and
        // therefore the results of equals and hashCode.
        this.bubbles = this.bubbleList;
        this.displayData = null;
        this.showBubble = true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Composition2CorrectAnnotation)) {
            return false;
        }
        Composition2CorrectAnnotation other = (Composition2CorrectAnnotation) o;
        if (!Objects.equals(this.displayData, other.displayData)) {
            return false;
        }
        if (this.showBubble != other.showBubble) {
            return false;
        }
        return Objects.equals(this.bubbleList, other.bubbleList);
    }

    @Override
    public int hashCode() {
        int result = this.displayData == null ? 0 : this.displayData.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = result * 31 + (this.showBubble ? 1231 : 1237);
        result = result * 31 + this.bubbleList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Composition2CorrectAnnotation(displayData=" + this.displayData + ", showBubble=" + this.showBubble + ", bubbleList=" + this.bubbleList + ")";
    }
}
