/*
 * Copies Dispatchers.IO once at class initialisation, so dispatcher is that same shared IO
 * dispatcher.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher for blocking background work (kotlinx Dispatchers.IO).
 */
public final class DispatcherHolder {
    public static final CoroutineDispatcher dispatcher = Dispatchers.IO;

    private DispatcherHolder() {
    }
}
