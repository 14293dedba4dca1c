/*
 * Coroutine body that calls i_2.o with 16 and then passes a changed Configuration to the root
 * manager's onConfigurationChanged, with false as the first argument.
 */
package app.ai.talk

import android.content.res.Configuration
import com.selnetix.xiaoyu.ai.manager.VelroBexRootManager
import com.melveren.org.chromium.base.i_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ApplyConfigurationTask(private val rootManager: VelroBexRootManager, private val newConfig: Configuration, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            i_2.o(16)
            rootManager.onConfigurationChanged(false, newConfig)
        }
}
