/*
 * Pairs one character style with an untyped list of spans.
 */
package textstyle;

import java.util.ArrayList;

public final class TextRun {
    public final CharStyle style = new CharStyle();
    public final ArrayList spans = new ArrayList<>();
}
