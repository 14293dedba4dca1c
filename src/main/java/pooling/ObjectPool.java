package pooling;

import androidx.core.util.Pools;

/**
 * A pool of reusable objects: acquire takes one (or null), release gives one back.
 */
public interface ObjectPool<T> extends Pools.Pool<T> {
}
