/*
 * Both IO and io read Dispatchers.IO once at class load, so either name yields the same dispatcher
 * instance.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher for blocking background work (kotlinx Dispatchers.IO), under both names the callers use.
 */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher IO = Dispatchers.IO;
    public static final CoroutineDispatcher io = IO;

    private CoroutineDispatchers() {
    }
}
