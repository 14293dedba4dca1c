/*
 * Fixes both element types to Object, so callers cast first and second themselves.
 */
package core;

/**
 * A pair of two values read through the public first and second fields; it is Android's Pair.
 */
public class Pair2 extends android.util.Pair<Object, Object> {
    public Pair2(Object first, Object second) {
        super(first, second);
    }
}
