/*
 * Looks up a unit's size by passing the unit and environment to SpaceAtom.getFactor; it keeps no
 * state.
 */
package latex;

import org.scilab.forge.jlatexmath.SpaceAtom;

/**
 * Unit conversions of a layout environment.
 */
public final class TeXUtils {
    private TeXUtils() {
    }

    /** Size of one unit (JLaTeXMath's TeXConstants.UNIT_*) in the environment, in points. */
    public static float getMetrics(int unit, LatexEnvironment env) {
        return SpaceAtom.getFactor(unit, env);
    }
}
