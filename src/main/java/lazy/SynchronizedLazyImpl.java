/*
 * Adds only a name over SyncLazy: the initializer passes up unchanged to Lazy, which does the
 * work.
 */
package lazy;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's synchronized lazy under the name decompiled callers use (the stdlib class is private):
 * computed once, on the first getValue(), by the given initializer.
 */
public class SynchronizedLazyImpl<T> extends SyncLazy<T> {
    public SynchronizedLazyImpl(Function0<?> initializer) {
        super(initializer);
    }
}
