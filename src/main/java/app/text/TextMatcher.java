/*
 * Static equality checks that accept null text on either side.
 */
package app.text;

/**
 * Text comparisons of the web bridge's actions.
 */
public final class TextMatcher {
    private TextMatcher() {
    }

    /** True when both texts are equal (both null counts as equal). */
    public static boolean sameText(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** True when both texts are equal, ignoring case when asked (both null counts as equal). */
    public static boolean matchesText(String a, String b, boolean ignoreCase) {
        // Uses Kotlin's String?.equals with ignoreCase: ("Ok", "OK", true) is true, ("Ok", "OK",
        // false) is false, and (null, "a", true) is false.
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }
}
