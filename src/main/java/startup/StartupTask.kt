/*
 * A suspend function object whose only work is asking PracticeResourceManager to refresh. It
 * passes the scope it runs in, so the refresh lives as long as that scope.
 */
package startup

import app.practice.PracticeResourceManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work the Application starts once its main process is set up: brings the practice
 * resources up to date, in the scope it is launched in (the global one), so no screen ends it.
 */
class StartupTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PracticeResourceManager.requestRefresh(scope)
    }
}
