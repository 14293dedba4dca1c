/*
 * Both fields are resolved once when the class loads and are shared process-wide; Default is sized
 * to the CPU count, while IO allows many more blocking threads.
 */
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers the app runs work on: background (CPU work such as decoding) and io.
 */
public final class AppDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getDefault();
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private AppDispatchers() {
    }
}
