/*
 * Wraps the content's inner Box in a HorizontalBox of the given width and alignment, then measures
 * that new box.
 */
package latex;

import org.scilab.forge.jlatexmath.HorizontalBox;

/**
 * A box placed in a row of the given width with an alignment (JLaTeXMath's HorizontalBox).
 */
public final class PositionedBox extends TeXBox {
    public PositionedBox(TeXBox content, float width, int alignment) {
        super(new HorizontalBox(content.box, width, alignment));
    }
}
