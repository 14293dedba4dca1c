/*
 * Keeps released pool keys of one kind for later reuse; create() builds a SizeConfigKey that holds
 * this pool.
 */
package strategy;

import java.util.ArrayDeque;
import java.util.Queue;

import bitmappool.Poolable;
import bitmappool.SizeConfigKey;

/**
 * Reuses pool keys: at most 20 released keys are kept in the queue; create() makes a new one.
 */
public final class KeyPool {
    private static final int MAX_SIZE = 20;

    public final Queue queue = new ArrayDeque(MAX_SIZE);
    public final int kind;

    public KeyPool(int kind) {
        this.kind = kind;
    }

    public Poolable create() {
        return new SizeConfigKey(this);
    }

    public void offer(Poolable key) {
        // When 20 keys are already held, the offered key is dropped.
        if (queue.size() < MAX_SIZE) {
            queue.offer(key);
        }
    }
}
