/*
 * Hands out pooled helper objects. obtain takes a released one from the shared queue or builds a
 * new one by kind. release queues an object back while fewer than MAX_SIZE are held and drops it
 * otherwise.
 */
package pool;

import java.util.ArrayDeque;

import diskcache.DigestContainer;
import diskcache.WriteLock;

/**
 * Source of reusable helper objects, by kind: 9 keeps up to 10 released disk-cache write locks,
 * 10 makes digest containers for key names.
 */
public final class RecyclePool {
    private static final int MAX_SIZE = 10;

    public final int kind;
    public final Object owner;
    /**
     * Guarded by synchronizing on the queue itself. New objects are created outside the lock.
     */
    public final ArrayDeque queue = new ArrayDeque();

    public RecyclePool(int kind) {
        this(null, kind);
    }

    public RecyclePool(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** A released object, or a new one when none is queued. */
    public Object obtain() {
        Object item;
        synchronized (queue) {
            item = queue.poll();
        }
        if (item != null) {
            return item;
        }
        // Any kind other than 10 yields a write lock.
        return kind == 10 ? new DigestContainer() : new WriteLock();
    }

    public void release(Object item) {
        synchronized (queue) {
            if (queue.size() < MAX_SIZE) {
                queue.offer(item);
            }
        }
    }
}
