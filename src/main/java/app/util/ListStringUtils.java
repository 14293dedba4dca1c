/*
 * Stateless static helpers. appendClosing and closeWith only forward to appendList, and
 * writeNullableInt forwards to writeFlaggedInt, so each pair behaves the same. The string helpers
 * append to the caller's StringBuilder and return its whole text, so the builder keeps what was
 * appended.
 */
package app.util;

import android.os.Parcel;

import kotlin.random.Random;

/**
 * Small helpers of the decompiled code: toString tails (append a value and a closing char), a linear
 * interpolation step, Parcel writes of a present Integer, and a random request version.
 */
public final class ListStringUtils {
    private ListStringUtils() {
    }

    /** Appends the value (a list prints as [a, b]) and the closing char; returns the text. */
    public static String appendList(StringBuilder builder, Object value, char closing) {
        // append(Object) goes through String.valueOf, so a null value appends "null".
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        return appendList(builder, value, closing);
    }

    public static String closeWith(StringBuilder builder, Object value, char closing) {
        return appendList(builder, value, closing);
    }

    /** Appends the number and the suffix; returns the text. */
    public static String appendIntWithSuffix(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A builder holding prefix, number and suffix, to which more can be appended. */
    public static StringBuilder buildMessage(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** (to - from) * fraction + base: with base = from this moves from toward to by fraction. */
    public static float lerp(float to, float from, float fraction, float base) {
        // For example, to 10, from 2, fraction 0.25 and base 2 give 8 × 0.25 + 2 = 4.
        return (to - from) * fraction + base;
    }

    /** Writes the presence flag and then the value, as a nullable Integer is parcelled. */
    public static void writeFlaggedInt(Parcel parcel, int flag, Integer value) {
        parcel.writeInt(flag);
        // A reader must take the flag int first and then the value int, in this order.
        parcel.writeInt(value.intValue());
    }

    public static void writeNullableInt(Parcel parcel, int flag, Integer value) {
        writeFlaggedInt(parcel, flag, value);
    }

    /** A fresh random non-negative number, so each request carries a new version. */
    public static int random() {
        // nextInt(bound) returns 0 up to Integer.MAX_VALUE − 1, so the result is never negative.
        return Random.Default.nextInt(Integer.MAX_VALUE);
    }

    /** prefix + number + suffix. */
    public static String concat(String prefix, int value, String suffix) {
        // For example, concat("page ", 3, "/9") gives "page 3/9".
        return prefix + value + suffix;
    }
}
