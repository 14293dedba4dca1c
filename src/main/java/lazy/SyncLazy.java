/*
 * Passes the initializer to Lazy unchanged, so its locking and run-once behaviour are exactly
 * Lazy's.
 */
package lazy;

import kotlin.jvm.functions.Function0;

/**
 * A synchronized lazy value: computed once, on the first getValue(), by the given initializer; the
 * same thread-safe holder as Lazy.
 */
public class SyncLazy<T> extends Lazy<T> {
    public SyncLazy(Function0<?> initializer) {
        super(initializer);
    }
}
