/*
 * Lets a pooled object send itself back to its pool once its user is done with it.
 */
package bitmappool;

/**
 * A pooled object that can be given back to its pool.
 */
public interface Poolable {
    void recycle();
}
