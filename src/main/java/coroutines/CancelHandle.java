/*
 * Lets callers stop a coroutine and ask whether it still runs without depending on a kotlinx Job
 * type.
 */
package coroutines;

import java.util.concurrent.CancellationException;

/**
 * A started coroutine that can be cancelled.
 */
public interface CancelHandle {
    /**
     * Cancels the coroutine; a null cause means a plain cancellation.
     */
    void cancel(CancellationException cause);

    boolean isActive();
}
