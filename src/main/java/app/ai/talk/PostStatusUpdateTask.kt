/*
 * Coroutine body that calls i_2.o with 200, then sends the status manager a VelroBexStatusEvent
 * built from 13, two nulls and 30.
 */
package app.ai.talk

import com.selnetix.xiaoyu.ai.manager.VelroBexStatusManager
import com.melveren.org.chromium.base.i_2
import app.velrobex.model.VelroBexStatusEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PostStatusUpdateTask(private val statusManager: VelroBexStatusManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        i_2.o(200)
        statusManager.onEvent(VelroBexStatusEvent(13, null, null, 30))
    }
}
