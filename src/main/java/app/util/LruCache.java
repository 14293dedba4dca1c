/*
 * Entries sit in an access-ordered LinkedHashMap, so get and put move a key to the end and
 * trimToSize removes from the front, where the least recently used entry is. Sizes come from
 * getSize, which returns 1 by default and so makes maxSize an entry count. onItemEvicted hears
 * about values that are trimmed, replaced by an unequal value, or too large to store.
 */
package app.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

// LRU cache bounded by the total size of its items.
public class LruCache {

    public final LinkedHashMap map = new LinkedHashMap(100, 0.75F, true);

    public final long maxSize;

    public long currentSize;

    public LruCache(long size) {
        maxSize = size;
    }

    public final synchronized Object get(Object key) {
        SizedValue sized = (SizedValue) map.get(key);
        return sized != null ? sized.value : null;
    }

    public int getSize(Object item) {
        return 1;
    }

    public void onItemEvicted(Object key, Object item) {}

    public final synchronized Object put(Object key, Object item) {
        int size = getSize(item);
        // An item as large as maxSize is never stored; with maxSize 1 and the default size, every
        // put is rejected.
        if ((long) size >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }
        if (item != null) {
            currentSize += (long) size;
        }

        SizedValue sized = item == null ? null : new SizedValue(item, size);
        SizedValue old = (SizedValue) map.put(key, sized);

        if (old != null) {
            currentSize -= (long) old.size;
            // Putting an equal value again is not treated as an eviction.
            if (!old.value.equals(item)) {
                onItemEvicted(key, old.value);
            }
        }

        trimToSize(maxSize);
        return old != null ? old.value : null;
    }

    public final synchronized void trimToSize(long size) {
        // Example: with maxSize 3, A, B and C stored and no reads in between, adding D brings the
        // total to 4 and removes A.
        while (currentSize > size) {
            Iterator<Map.Entry<Object, SizedValue>> iterator = map.entrySet().iterator();
            Map.Entry<Object, SizedValue> toRemove = iterator.next();
            SizedValue sized = toRemove.getValue();
            currentSize -= (long) sized.size;
            Object key = toRemove.getKey();
            iterator.remove();
            onItemEvicted(key, sized.value);
        }
    }
}
