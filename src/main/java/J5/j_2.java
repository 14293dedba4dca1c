/*
 * Static Java entry points to kotlin.text.StringsKt, each with some optional arguments fixed.
 */
package J5;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Obfuscated name of Kotlin's StringsKt: C0 trim, Y contains, w0 startsWith, u0 split, q0 replace, c0 lastIndex,
 * b0 equals; each hands on to kotlin.text.StringsKt.
 */
public final class j_2 {
    private j_2() {
    }

    public static CharSequence C0(CharSequence text) {
        // Removes leading and trailing characters that Kotlin counts as whitespace and returns a
        // new CharSequence.
        return StringsKt.trim(text);
    }

    public static boolean Y(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean w0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static List<String> u0(CharSequence text, String[] delimiters) {
        // The split is case-sensitive and limit 0 means no limit, so "a,b,,c" on "," gives [a, b,
        // , c].
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String q0(String text, String oldValue, String newValue) {
        // Replaces every occurrence, case-sensitively.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static int c0(CharSequence text) {
        // Returns the length minus one, so empty text gives -1.
        return StringsKt.getLastIndex(text);
    }

    public static boolean b0(String first, String second) {
        // Case-sensitive and null-tolerant: two nulls compare equal.
        return StringsKt.equals(first, second, false);
    }
}
