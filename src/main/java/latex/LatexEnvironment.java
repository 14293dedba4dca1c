/*
 * Answers JLaTeXMath's text width query with unitSize, so a caller sets that field to choose the
 * line-breaking width; until it is set the width is 0.
 */
package latex;

import org.scilab.forge.jlatexmath.TeXEnvironment;

/**
 * The style and fonts a formula is laid out with (JLaTeXMath's TeXEnvironment); unitSize is the
 * text width lines are broken at.
 */
public final class LatexEnvironment extends TeXEnvironment {
    public float unitSize;

    public LatexEnvironment(int style, TeXFontSettings fonts) {
        super(style, fonts);
    }

    @Override
    public float getTextwidth() {
        return unitSize;
    }
}
