/*
 * Static text helpers that forward to kotlin.text.StringsKt with fixed options, plus groups of
 * aliases that each call one shared implementation. The shared implementations are appendAndClose
 * for toString tails, combineHash for hash steps and requireLayoutInflater for inflater lookup, so
 * changing one changes every alias in its group. The class is open with a protected constructor so
 * that subclasses such as CharSequences inherit the statics under their own name.
 */
package text;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin text helpers the decompiled code calls: string functions handing on to kotlin.text.StringsKt, the
 * toString tail of data classes (append a value and a closing char), the data-class hash step, and the checked
 * LayoutInflater of a parent view.
 */
public class StringUtils {
    protected StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // Compares at index 0 only; with ignoreCase true, characters are matched regardless of
        // case.
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        // An empty other is found in any text, so the result is true.
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Replaces every occurrence of oldValue (case-sensitive). */
    public static String replace(String text, String oldValue, String newValue) {
        // Matches are replaced left to right without overlapping; for example, "aaa" with "aa" →
        // "b" gives "ba".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        // Case-sensitive with limit 0, so every match splits the text and empty pieces are kept:
        // "a,,b" split on "," gives [a, , b]. Where several delimiters match at one position, the
        // first one listed is used.
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * Index of other in text from startIndex; a set bit in flags (2 startIndex, 4 ignoreCase, as in
     * indexOf$default) means that argument takes its default.
     */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int flags) {
        // For example, flags 6 discards both passed values and searches case-sensitively from 0,
        // while flags 2 resets only startIndex.
        if ((flags & 2) != 0) {
            startIndex = 0;
        }
        if ((flags & 4) != 0) {
            ignoreCase = false;
        }
        // Returns -1 when other does not occur at or after startIndex.
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** The part before the last delimiter, or the whole text when there is none. */
    public static String substringBeforeLast(String text, String delimiter) {
        // Passing text as the value for a missing delimiter returns the input unchanged; "a/b/c"
        // with "/" gives "a/b".
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    /** Throws unless a split limit is zero (no limit) or positive. */
    public static void resetCounter(int limit) {
        // For example, -1 throws "Limit must be non-negative, but was -1".
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    // toString tails: appends the last value and the closing char, returns the text.

    public static String appendAndClose(StringBuilder builder, Object value, char closing) {
        // Mutates the caller's builder: "P(x=1, y=" with value 2 and ')' returns "P(x=1, y=2)",
        // and a null value appends "null".
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        // Like every alias down to buildWithSuffix, this only calls appendAndClose.
        return appendAndClose(builder, value, closing);
    }

    public static String appendAndFinish(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    public static String appendLast(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    public static String appendTail(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    public static String appendBoolean(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    public static String appendBooleanAndClose(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    public static String appendFlag(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    public static String closeWith(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    public static String finish(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    public static String build(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    public static String wrapWith(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    public static String appendValue(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    public static String buildWithSuffix(StringBuilder builder, Object value, char closing) {
        return appendAndClose(builder, value, closing);
    }

    // Data-class hash step: (hash so far + hash of the value) * multiplier; a null value hashes to 0.

    public static int combineHash(Object value, int hash, int multiplier) {
        // Int arithmetic wraps on overflow, as in any Java hash. For example, hash 0, value hash 7
        // and multiplier 31 give 217, which the next field's step starts from.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addHash(Object value, int hash, int multiplier) {
        // This and the next two methods are aliases of combineHash.
        return combineHash(value, hash, multiplier);
    }

    public static int hashStep(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int hashCodeStep(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    // The LayoutInflater of a parent view that must not be null.

    public static LayoutInflater requireLayoutInflater(ViewGroup parent, String paramName) {
        // A null parent throws here, with paramName in the message, before getContext is reached.
        Intrinsics.checkNotNullParameter(parent, paramName);
        // The inflater comes from the parent's context, so it inflates with that context's theme.
        return LayoutInflater.from(parent.getContext());
    }

    public static LayoutInflater inflaterFrom(ViewGroup parent, String paramName) {
        // This and the following four methods are aliases of requireLayoutInflater.
        return requireLayoutInflater(parent, paramName);
    }

    public static LayoutInflater inflaterOf(ViewGroup parent, String paramName) {
        return requireLayoutInflater(parent, paramName);
    }

    public static LayoutInflater from(ViewGroup parent, String paramName) {
        return requireLayoutInflater(parent, paramName);
    }

    public static LayoutInflater layoutInflaterOf(ViewGroup parent, String paramName) {
        return requireLayoutInflater(parent, paramName);
    }

    public static LayoutInflater requireNonNull(ViewGroup parent, String paramName) {
        return requireLayoutInflater(parent, paramName);
    }

    /** The texts joined. */
    public static String concat(String first, String second) {
        // String concatenation turns a null argument into "null".
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder starting with the text. */
    public static StringBuilder newBuilder(String text) {
        // A null text makes the StringBuilder constructor throw NullPointerException.
        return new StringBuilder(text);
    }
}
