/*
 * Exposes one shared raw List; adding to it throws UnsupportedOperationException.
 */
package collection;

import java.util.Collections;
import java.util.List;

/** The shared empty, read-only list (Kotlin's emptyList()). */
public final class EmptyItemList {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItemList() {
    }
}
