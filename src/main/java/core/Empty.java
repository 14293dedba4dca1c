/*
 * The private constructor keeps INSTANCE the only value, so callers may compare results to it by
 * identity.
 */
package core;

/**
 * The single "no value" result that a finished action returns (Kotlin's Unit under this name).
 */
public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
