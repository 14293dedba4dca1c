/*
 * Keeps the IO dispatcher in one static field so Java code can use it without calling Dispatchers;
 * the class cannot be instantiated.
 */
package app.concurrency;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers background tasks run on. */
public final class TaskDispatchers {
    /** For blocking I/O such as reading the microphone. */
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private TaskDispatchers() {
    }
}
