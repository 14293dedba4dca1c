/*
 * Adds nothing to Lazy; the initializer goes straight to its constructor.
 */
package lazy;

import kotlin.jvm.functions.Function0;

/**
 * A value computed once, on the first getValue(); shares lazy.Lazy.
 */
public class LazyValue<T> extends Lazy<T> {
    public LazyValue(Function0<?> initializer) {
        super(initializer);
    }
}
