/*
 * Implements TextSource by returning the string given at construction, which may be null.
 */
package app.drawing;

public final class TextValue implements TextSource {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public final String getText() {
        return this.text;
    }
}
