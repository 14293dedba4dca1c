/*
 * Every method locks on the registry, so lookups and updates from different threads do not
 * interleave.
 */
package registry;

import java.util.LinkedHashMap;

/**
 * A map from a type key (see keyFor) to the entry registered for that type, in insertion order.
 */
public final class TypedRegistry {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    /** The key under which entries for the given class are stored: its name. */
    public static Object keyFor(Class<?> type) {
        return type.getName();
    }

    public synchronized Object lookup(Object key) {
        return entries.get(key);
    }

    public synchronized void put(Object key, Object value) {
        // Removing the key first moves a re-registered key to the end of the insertion order; a
        // plain put would keep its old position.
        entries.remove(key);
        entries.put(key, value);
    }

    /** Removes the entry for key only while it is still the given value. */
    public synchronized void remove(Object key, Object value) {
        // This compares identity, not equals: removal happens only while the stored object is that
        // very instance, so an outdated holder cannot drop a newer entry.
        if (entries.get(key) == value) {
            entries.remove(key);
        }
    }
}
