/*
 * Lets code pass any coroutine scope where a TaskScope is wanted.
 */
package app.concurrency;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope background tasks (e.g. the microphone capture loop) run in. */
public interface TaskScope extends CoroutineScope {

    /** The given scope as a task scope (same context, so cancelling it cancels the tasks). */
    static TaskScope of(CoroutineScope scope) {
        // The method reference implements getCoroutineContext and reads the wrapped scope's
        // context on each call.
        return scope::getCoroutineContext;
    }
}
