/*
 * Supplies a piece of text through a single getter.
 */
package app.drawing;

public interface TextSource {
    String getText();
}
