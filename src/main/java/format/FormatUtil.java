/*
 * Every builder-based form funnels into appendAndBuild, which appends two parts and returns the
 * builder's whole text, including anything already in it; the String forms concatenate directly,
 * and builderOf gathers varargs into a new builder.
 */
package format;

import app.crop.util.Logger2;

/**
 * String-building helpers: each appends its parts to the builder in order (a char part as that
 * char) and returns the text, or the builder for the builder forms.
 */
public final class FormatUtil {

    private FormatUtil() {
    }

    /** Appends a and b to builder and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, Object a, Object b) {
        // A null part is appended as "null". Example: a builder holding "a=", with a 5 and b ';',
        // gives "a=5;", and the builder keeps that text afterwards.
        return builder.append(a).append(b).toString();
    }

    /**
     * appendAndFinish, appendClose, closeWith and appendWithSuffix are identical; the char is
     * boxed to a Character, which appends as the char itself.
     */
    public static String appendAndFinish(StringBuilder builder, Object value, char end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendClose(StringBuilder builder, Object value, char end) {
        return appendAndBuild(builder, value, end);
    }

    public static String closeWith(StringBuilder builder, Object value, char end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /**
     * The int is boxed to an Integer and appended as its decimal text; for example, 42 and ')' add
     * "42)".
     */
    public static String appendIntAndClose(StringBuilder builder, int value, char end) {
        return appendAndBuild(builder, value, end);
    }

    /**
     * appendStatus, concat and joinPath only rename appendAndBuild; joinPath adds no separator of
     * its own.
     */
    public static String appendStatus(StringBuilder builder, Object value, Object status) {
        return appendAndBuild(builder, value, status);
    }

    public static String concat(StringBuilder builder, Object a, Object b) {
        return appendAndBuild(builder, a, b);
    }

    public static String joinPath(StringBuilder builder, Object separator, Object name) {
        return appendAndBuild(builder, separator, name);
    }

    /**
     * A null operand yields the text "null" rather than throwing.
     */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** a + separator + b. */
    public static String join(String a, String separator, String b) {
        return a + separator + b;
    }

    public static String format(String prefix, String value) {
        return prefix + value;
    }

    /** Asset path of a file under the directory prefix (which ends with a slash). */
    public static String formatPath(String directory, String name) {
        // Example: "lessons/" and "a.png" give "lessons/a.png"; no slash is inserted, so the
        // directory must end with one.
        return directory + name;
    }

    /** A builder holding all parts in order. */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        // An empty parts array gives an empty builder, and a null element appends "null".
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder concatBuilder(Object... parts) {
        return builderOf(parts);
    }

    /** Logs prefix + value at debug level under tag. */
    public static void debugConcat(String prefix, Object value, String tag) {
        // The message is built before Logger2.log is called, whatever that call then does with it.
        Logger2.log(3, tag, prefix + value);
    }
}
