/*
 * Static only; the class cannot be instantiated.
 */
package app.text;

/**
 * Character lookups on text that return null instead of throwing.
 */
public final class StringCharUtils {
    private StringCharUtils() {
    }

    /** The character at index, or null when index lies outside the text. */
    public static Character charAtOrNull(int index, CharSequence text) {
        // Both bounds are checked: with "ab", index -1 and index 2 each give null, and index 1
        // gives 'b'. text itself must not be null.
        return index >= 0 && index < text.length() ? text.charAt(index) : null;
    }
}
