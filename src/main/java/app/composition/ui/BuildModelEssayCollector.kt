/*
 * Coroutine body that passes the build activity's view-model loadingState to FileUtils.collect,
 * together with a BuildModelLoadingCoroutine built from the same activity and config and a null
 * continuation.
 */
package app.composition.ui

import app.composition.ModelConditionAdapter
import utils.FileUtils
import com.selnetix.xiaoyu.composition.Composition2BuildModelEssayActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BuildModelEssayCollector(
    private val activity: Composition2BuildModelEssayActivity,
    private val config: ModelConditionAdapter,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new BuildModelLoadingCoroutine is created on each invocation.
        FileUtils.collect(activity.getViewModel().loadingState, BuildModelLoadingCoroutine(activity, config, null))
    }
}
