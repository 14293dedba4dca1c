/*
 * Wraps Kotlin's getOrNull for Java callers, with the index first and the array second. Any index
 * outside the array, negative ones included, gives null.
 */
package app.collections;

import kotlin.collections.ArraysKt;

/** Array helpers the decompiled code calls (Kotlin's getOrNull on arrays). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The element at index, or null when the index is outside the array. */
    public static <T> T getOrNull(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
