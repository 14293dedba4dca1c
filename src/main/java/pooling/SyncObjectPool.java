/*
 * Forwards the capacity to androidx's SynchronizedPool, which does the locking, and exposes it as
 * an ObjectPool.
 */
package pooling;

import androidx.core.util.Pools;

/**
 * Thread-safe pool keeping at most maxPoolSize released objects.
 */
public class SyncObjectPool<T> extends Pools.SynchronizedPool<T> implements ObjectPool<T> {
    public SyncObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
