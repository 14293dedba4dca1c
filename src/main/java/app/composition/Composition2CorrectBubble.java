/*
 * Describes one correction bubble with a fixed id, text, text colour and background colour, plus a
 * mutable top position that starts at -1. All five fields take part in equality and hashing, so
 * updating top changes both.
 */
package app.composition;

import java.util.Objects;

public final class Composition2CorrectBubble {
    public final int bgColor;
    public final int id;
    public final String text;
    public final int textColor;
    public int top;

    public Composition2CorrectBubble(int id, String text, int textColor, int bgColor) {
        this.id = id;
        this.text = text;
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.top = -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Composition2CorrectBubble)) {
            return false;
        }
        Composition2CorrectBubble bubble = (Composition2CorrectBubble) o;
        return this.id == bubble.id &&
                Objects.equals(this.text, bubble.text) &&
                this.textColor == bubble.textColor &&
                this.bgColor == bubble.bgColor &&
                this.top == bubble.top;
    }

    public int hashCode() {
        // Hashing requires text to be non-null, since it is dereferenced directly here.
        return (((((((this.id * 31) + this.text.hashCode()) * 31) + this.textColor) * 31) + this.bgColor) * 31) + this.top;
    }

    public String toString() {
        return "Composition2CorrectBubble(id=" + this.id + ", text=" + this.text + ", textColor=" + this.textColor + ", bgColor=" + this.bgColor + ", top=" + this.top + ')';
    }
}
