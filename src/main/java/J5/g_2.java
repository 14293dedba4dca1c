/*
 * Clears a StringBuilder in place with setLength(0) and returns the same builder for chaining.
 */
package J5;

/**
 * Obfuscated name of Kotlin's StringsKt (StringBuilder part): W(builder) clears the builder.
 */
public final class g_2 {
    private g_2() {
    }

    public static StringBuilder W(StringBuilder builder) {
        builder.setLength(0);
        return builder;
    }
}
