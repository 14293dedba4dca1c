/*
 * Static forwarders to kotlin.collections.CollectionsKt, each taking its arguments in the order
 * shown.
 */
package s5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Obfuscated name of Kotlin's CollectionsKt: k0 getOrNull, o0 first, p0 lastOrNull, v0 shuffled, r0 take;
 * each hands on to kotlin.collections.CollectionsKt.
 */
public final class o_2 {
    private o_2() {
    }

    /**
     * The index comes first here; an index out of range gives null rather than an exception.
     */
    public static <T> T k0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T o0(List<? extends T> list) {
        // Throws NoSuchElementException on an empty list.
        return CollectionsKt.first(list);
    }

    public static <T> T p0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> List<T> v0(Iterable<? extends T> items) {
        // Returns a new shuffled list and leaves the input in its order.
        return CollectionsKt.shuffled(items);
    }

    public static <T> List<T> r0(Iterable<? extends T> items, int count) {
        // A negative count throws IllegalArgumentException, and a count beyond the size returns
        // every element.
        return CollectionsKt.take(items, count);
    }
}
