/*
 * A single shared instance behind a private constructor; toString returns the same text as
 * Kotlin's Unit.
 */
package app.result;

/** The no-value result that click actions return once they have run. */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
