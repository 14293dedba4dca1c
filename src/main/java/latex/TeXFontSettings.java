/*
 * Passes the text size to DefaultTeXFont unchanged and adds no behaviour.
 */
package latex;

import org.scilab.forge.jlatexmath.DefaultTeXFont;

/**
 * The TeX fonts at a text size (JLaTeXMath's DefaultTeXFont).
 */
public final class TeXFontSettings extends DefaultTeXFont {
    public TeXFontSettings(float size) {
        super(size);
    }
}
