/*
 * A static string-building shortcut that appends text and then one closing character to a caller's
 * builder.
 */
package B;

/**
 * Obfuscated StringBuilder helper of the other app version: B(builder, text, closing) appends both and returns the
 * text.
 */
public final class c_2 {
    private c_2() {
    }

    public static String B(StringBuilder builder, String text, char closing) {
        builder.append(text);
        builder.append(closing);
        // Returns the builder's whole content, not only the text appended here, so anything
        // already in the builder comes back too.
        return builder.toString();
    }
}
