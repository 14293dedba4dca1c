/*
 * Parses LaTeX into a wrapper of the formula's root atom; the first parse anywhere loads
 * JLaTeXMath's Android resources once, and Root.createBox lays the atom out in an environment as a
 * TeXBox.
 */
package latex;

import org.scilab.forge.jlatexmath.Atom;
import org.scilab.forge.jlatexmath.TeXFormula;

import app.context.AppContextHolder;
import ru.noties.jlatexmath.JLatexMathAndroid;

/**
 * A parsed LaTeX formula (JLaTeXMath's TeXFormula): its root atom builds the box that is drawn.
 */
public final class LatexFormula {
    /** Points per pixel of JLaTeXMath's layout; text sizes are divided by it before rendering. */
    public static final float pointScale = TeXFormula.PIXELS_PER_POINT;
    /**
     * Volatile with a locked recheck, so concurrent first calls run init once and later threads
     * see it done.
     */
    private static volatile boolean ready;

    /** The formula's root; null for an empty formula. */
    public final Root root;

    private LatexFormula(TeXFormula formula) {
        // root is null exactly when JLaTeXMath produced no root atom; check it before createBox.
        this.root = formula.root == null ? null : new Root(formula.root);
    }

    /** Parses the LaTeX text; JLaTeXMath's fonts are loaded from the app's assets the first time. */
    public static LatexFormula parse(String latex) {
        if (!ready) {
            synchronized (LatexFormula.class) {
                if (!ready) {
                    JLatexMathAndroid.init(AppContextHolder.context);
                    ready = true;
                }
            }
        }
        return new LatexFormula(new TeXFormula(latex));
    }

    /** The root atom of a formula. */
    public static final class Root {
        public final Atom atom;

        Root(Atom atom) {
            this.atom = atom;
        }

        public TeXBox createBox(LatexEnvironment env) {
            return new TeXBox(atom.createBox(env));
        }
    }
}
