/*
 * Adds no behavior to lazy.Lazy; it only gives the same lazy value type a name in this package.
 */
package app.common;

import kotlin.jvm.functions.Function0;

/**
 * A value computed once, on the first getValue(); shares lazy.Lazy.
 */
public class LazyHolder<T> extends lazy.Lazy<T> {
    public LazyHolder(Function0<?> initializer) {
        super(initializer);
    }
}
