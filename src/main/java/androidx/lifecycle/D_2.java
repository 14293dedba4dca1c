/*
 * Holds one mutable HashMap in a, presized with the given initial capacity to limit rehashing as
 * entries are added.
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * Obfuscated name of Markwon's spans factory builder in the inlined builder: a is its map of node
 * type to span factory.
 */
public final class D_2 {
    public final Map a;

    public D_2(int initialCapacity) {
        this.a = new HashMap(initialCapacity);
    }
}
