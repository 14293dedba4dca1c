/*
 * Holds a shared count and the task to run. counter and activeCount are the same AtomicInteger, so
 * a change made through one name is seen through the other.
 */
package idle;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the speech pieces still outstanding; its task runs once the count has dropped to zero. */
public final class IdleCounter {
    public final AtomicInteger counter = new AtomicInteger(0);
    /** The same counter under the name the mindfulness model reads it by. */
    public final AtomicInteger activeCount = counter;
    public final Runnable task;

    public IdleCounter(Runnable task) {
        this.task = task;
    }
}
