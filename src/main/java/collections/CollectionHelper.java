/*
 * sizeOrDefault gives the same result as collectionSizeOrDefault. For example, a three-item list
 * gives 3, while a non-Collection iterable gives 10 even when it is empty.
 */
package collections;

import java.util.Collection;

/**
 * Capacity hints for lists built from an iterable: its size when it is a collection, else 10.
 */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }
}
