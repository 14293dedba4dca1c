/*
 * Pairs a cached value with the size LruCache charged for it.
 */
package app.util;

public final class SizedValue {
    public final Object value;
    public final int size;

    public SizedValue(Object value, int size) {
        this.value = value;
        this.size = size;
    }
}
