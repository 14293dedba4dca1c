/*
 * Adds cancellation, with the cause to report, to the running check of AbstractTask.
 */
package app.concurrency;

import java.util.concurrent.CancellationException;

/** A background task that can be cancelled (a coroutine job). */
public interface Task extends AbstractTask {
    void cancel(CancellationException cause);
}
