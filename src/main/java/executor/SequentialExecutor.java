/*
 * Keeps a queue guarded by its own lock and at most one drain on the delegate at a time, so tasks
 * never overlap, even on a pool with many threads.
 */
package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another, in order, on the delegate executor. */
public final class SequentialExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /**
     * True from the moment a drain is submitted until that drain finds the queue empty; read and
     * written only under the tasks lock.
     */
    private boolean running;

    public SequentialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (tasks) {
            tasks.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        // Submitted outside the lock, so the delegate never runs tasks while the lock is held.
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (tasks) {
                next = tasks.poll();
                if (next == null) {
                    // Clearing running in the same locked block as the empty check means a task
                    // added right afterwards sees false and starts a new drain, so no task is left
                    // waiting.
                    running = false;
                    return;
                }
            }
            try {
                next.run();
            } catch (RuntimeException e) {
                android.util.Log.e("SequentialExecutor", "task failed", e);
            }
        }
    }
}
