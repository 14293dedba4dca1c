package collection;

import androidx.collection.ArrayMap;

/**
 * Small memory-efficient map (androidx ArrayMap); callers synchronize on it.
 */
public final class KeyedMap<K, V> extends ArrayMap<K, V> {
}
