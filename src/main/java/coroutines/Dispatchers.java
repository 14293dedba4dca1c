/*
 * Each field is read once from kotlinx.coroutines.Dispatchers when this class first loads and then
 * stays fixed; the other dispatcher holders copy IO from here.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The kotlinx coroutine dispatchers as plain static fields: IO for blocking work, Main for the UI thread,
 * Default for computation.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final MainCoroutineDispatcher Main = kotlinx.coroutines.Dispatchers.getMain();
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();

    private Dispatchers() {
    }
}
