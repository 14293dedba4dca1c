/*
 * Records a box with its drawing scale: a set TeXIcon.defaultSize replaces the given size, and a
 * nonzero magFactor multiplies it by its absolute value, so size 40 with magFactor -2 becomes 80.
 */
package latex;

import org.scilab.forge.jlatexmath.TeXIcon;

/**
 * A formula box ready to be drawn at a text size, with padding (the parts of JLaTeXMath's TeXIcon
 * the bitmap renderer reads).
 */
public final class LatexIcon {
    public final PositionedBox box;
    /** Pixels per point: the text size, scaled as TeXIcon scales it. */
    public final float size;
    public IconInsets insets = new IconInsets(0, 0);

    public LatexIcon(PositionedBox box, float size, boolean trueValues) {
        this.box = box;
        float s = TeXIcon.defaultSize != -1.0F ? TeXIcon.defaultSize : size;
        this.size = TeXIcon.magFactor != 0.0F ? s * Math.abs(TeXIcon.magFactor) : s;
    }
}
