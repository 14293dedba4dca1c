/*
 * A generic subclass that adds nothing to the platform Pair; equality and hashing come from Pair.
 */
package tuple;

import android.util.Pair;

/**
 * Two values with value equality (the platform Pair; fields first and second).
 */
public final class ValuePair<F, S> extends Pair<F, S> {
    public ValuePair(F first, S second) {
        super(first, second);
    }
}
