/*
 * Gives the shared GlobalScope context a project type so callers can launch through INSTANCE; with
 * no parent job, nothing here ever cancels its coroutines.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * The application-wide coroutine scope (kotlinx GlobalScope): bound to no job, so its coroutines live until done.
 */
public final class GlobalCoroutineScope implements CoroutineScope {
    public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

    private GlobalCoroutineScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
