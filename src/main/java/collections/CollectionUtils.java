/*
 * Static Java entry points for Kotlin standard collection functions, so Java callers get Kotlin's
 * behaviour on empty lists and bad indexes. Some pairs are aliases of each other: random and
 * randomItem, and sizeOf and sizeOrDefault.
 */
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Kotlin collection helpers the decompiled code calls (getOrNull, first/last, random, take, joinTo); each hands on
 * to kotlin.collections.CollectionsKt.
 */
public class CollectionUtils {
    protected CollectionUtils() {
    }

    /** The element at index, or null when index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        // The index comes first, unlike in Kotlin; for example, getOrNull(3, [a, b]) gives null
        // instead of throwing.
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> T last(List<? extends T> list) {
        // Throws NoSuchElementException on an empty list, unlike lastOrNull.
        return CollectionsKt.last(list);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        // Gives null for an empty iterable, and also when the first element is itself null.
        return CollectionsKt.firstOrNull(items);
    }

    /** A random element, chosen with the given random source; throws on an empty collection. */
    public static <T> T random(Collection<? extends T> items, Random random) {
        return CollectionsKt.random(items, random);
    }

    public static <T> T randomItem(Collection<? extends T> items, Random random) {
        return CollectionsKt.random(items, random);
    }

    /** The first count elements. */
    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        // A negative count throws IllegalArgumentException, and a count past the size returns
        // every element.
        return CollectionsKt.take(items, count);
    }

    /** The collection's size, or 10 for any other iterable (the capacity a mapped list starts with). */
    public static int sizeOf(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }

    /** Appends the elements to the buffer, one per line. */
    public static <A extends Appendable> A joinTo(Iterable<?> items, A buffer) {
        // The limit of -1 means no limit, so the "..." marker never appears and every element is
        // written as text.
        return CollectionsKt.joinTo(items, buffer, "\n", "", "", -1, "...", null);
    }

    public static <T> T first(List<? extends T> list) {
        // Throws NoSuchElementException on an empty list.
        return CollectionsKt.first(list);
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return sizeOf(items);
    }
}
