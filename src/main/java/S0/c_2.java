/*
 * Finishes a toString-style build: the value and end character go onto the caller's builder, which
 * is changed in place, and its whole text is returned.
 */
package S0;

/**
 * Obfuscated toString helper of the other app version: r appends the last int field and the
 * closing character, and returns the built text.
 */
public final class c_2 {
    private c_2() {
    }

    public static String r(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
