/*
 * Holds Kotlin's EmptyList singleton as a raw List; it equals any other empty list.
 */
package collections;

import java.util.List;

import kotlin.collections.EmptyList;

/** The empty list (Kotlin's), e.g. the input words of a start request that has none. */
public final class DefaultItems {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private DefaultItems() {
    }
}
