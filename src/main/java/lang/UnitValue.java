/*
 * One shared INSTANCE and a private constructor make identity comparison enough; toString matches
 * Kotlin's Unit.
 */
package lang;

/**
 * The single "no value" result that the decompiled coroutine bodies return once they finish.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
