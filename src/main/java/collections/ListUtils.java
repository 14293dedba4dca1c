/*
 * Static Java access to Kotlin list builders. listOf and newArrayList both return a new mutable
 * ArrayList, while asList shares the given array.
 */
package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin list builders (listOf, arrayListOf, asList, lastIndex); each hands on to the Kotlin standard library.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A list of the elements; an ArrayList, since MainActivity reads its tab list as one. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** A new mutable list holding the elements. */
    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** A fixed-size list view of the array. */
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        // The list is backed by the array, so writes through it change the array, and its size
        // cannot change.
        return ArraysKt.asList(elements);
    }

    /** Index of the last element, -1 for an empty list. */
    public static int getLastIndex(List<?> list) {
        // Computed as size minus one; for example, three elements give 2.
        return CollectionsKt.getLastIndex(list);
    }
}
