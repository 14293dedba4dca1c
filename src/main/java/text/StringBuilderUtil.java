/*
 * Empties a builder in place by setting its length to zero and returns the same builder for
 * chaining.
 */
package text;

/**
 * Clears a StringBuilder for reuse (Kotlin's StringBuilder.clear()).
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder clear(StringBuilder builder) {
        builder.setLength(0);
        return builder;
    }

    /**
     * An alias of clear with the same effect.
     */
    public static StringBuilder clearBuilder(StringBuilder builder) {
        return clear(builder);
    }
}
