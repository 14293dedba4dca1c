/*
 * Supplies a font asset path and the one Unicode block it covers, Cyrillic, through b_2; c()
 * returns the provider itself.
 */
package app.fonts;

import E6.b_2;

public class CyrillicFontProvider implements b_2 {

    @Override
    public final String a() {
        return "fonts/language_cyrillic.xml";
    }

    @Override
    public final Character.UnicodeBlock[] b() {
        return new Character.UnicodeBlock[] { Character.UnicodeBlock.CYRILLIC };
    }

    @Override
    public final Object c() {
        return this;
    }

}
