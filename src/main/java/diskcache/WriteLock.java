/*
 * A plain pairing with no logic of its own; interestedThreads is unsynchronized, so callers must
 * change it only under their own lock.
 */
package diskcache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Lock of one disk-cache key, with the count of threads waiting for or holding it.
 */
public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
