/*
 * Puts a StrutBox inside a TeXBox, so the blank space gets measured and drawn like any other
 * formula part.
 */
package latex;

import org.scilab.forge.jlatexmath.StrutBox;

/**
 * An empty box of the given width, height, depth and shift (JLaTeXMath's StrutBox).
 */
public final class EmptyBox extends TeXBox {
    public EmptyBox(float width, float height, float depth, float shift) {
        super(new StrutBox(width, height, depth, shift));
    }
}
