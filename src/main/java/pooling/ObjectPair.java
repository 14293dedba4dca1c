/*
 * Only forwards both values to the androidx Pair constructor; equality and hashing come from Pair.
 */
package pooling;

import androidx.core.util.Pair;

/**
 * Two values with value equality (androidx Pair; fields first and second).
 */
public final class ObjectPair<F, S> extends Pair<F, S> {
    public ObjectPair(F first, S second) {
        super(first, second);
    }
}
