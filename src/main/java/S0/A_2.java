/*
 * Static clamp helper for long values.
 */
package S0;

/**
 * Obfuscated media utility of the other app version: i clamps a value into [min, max].
 */
public final class A_2 {
    private A_2() {
    }

    public static long i(long value, long min, long max) {
        // For example, 15 in [0, 10]: min(15, 10) gives 10, and max(0, 10) keeps 10. When min
        // exceeds max, the result is always min.
        return Math.max(min, Math.min(value, max));
    }
}
