/*
 * Static helpers only; normalize never returns null.
 */
package app.strings;

/** String helpers: concatenation and path normalizing. */
public final class Strings {

    private Strings() {
    }

    /** The path without trailing separators ("/a/b/" gives "/a/b"); null gives "". */
    public static String normalize(String path) {
        if (path == null) {
            return "";
        }
        int end = path.length();
        // end > 1 keeps a leading separator, so "//" gives "/". Both '/' and the platform
        // separator are trimmed.
        while (end > 1 && (path.charAt(end - 1) == '/' || path.charAt(end - 1) == java.io.File.separatorChar)) {
            end--;
        }
        return path.substring(0, end);
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
