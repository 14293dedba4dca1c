/*
 * Finishes a toString by mutating the caller's builder and returning its full text.
 */
package stringutil;

/**
 * Tail of a generated toString: appends the last value and the closing character.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /**
     * For example, builder "A(x=" with value 1 and suffix ')' returns "A(x=1)".
     */
    public static String appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
