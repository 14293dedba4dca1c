/*
 * A Collection's exact size presizes the mapped list, and any other Iterable gets 10; for example,
 * a three-element Set gives 3.
 */
package s5;

import java.util.Collection;

/**
 * Obfuscated name of Kotlin's CollectionsKt (Iterables part): d0 is collectionSizeOrDefault(items, 10), the
 * capacity a mapped list starts with.
 */
public final class j_2 {
    private j_2() {
    }

    public static int d0(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
