/*
 * IndexedArrayMap whose hashCode is computed once by the superclass and then reused until the next
 * change made through clear, put, putAll, removeAt or setValueAt.
 */
package app.util;

import collection.IndexedArrayMap;

// Caches its hash code and resets it on every modification.
public final class HashCachingMap extends IndexedArrayMap {

    public int cachedHashCode;

    @Override
    public final void clear() {
        cachedHashCode = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a map whose real hash is 0 recomputes it on every call.
        if (cachedHashCode == 0) {
            cachedHashCode = super.hashCode();
        }
        return cachedHashCode;
    }

    @Override
    public final void putAll(IndexedArrayMap map) {
        cachedHashCode = 0;
        super.putAll(map);
    }

    @Override
    public final Object removeAt(int index) {
        cachedHashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        cachedHashCode = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        cachedHashCode = 0;
        return super.put(key, value);
    }
}
