/*
 * Collects the composition view model's outlineVisible flow into a handler built for the manager,
 * and wraps this in a class that callers can launch as a coroutine body.
 */
package app.ai.compose

import com.selnetix.xiaoyu.ai.composition.AiCompositionManager
import com.selnetix.xiaoyu.ai.composition.AiCompositionViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** 观察AI对话大纲展示状态 */
private suspend fun observeComposition(manager: AiCompositionManager) {
    (manager.viewModel as AiCompositionViewModel).outlineVisible.collectLatest(AiCompositionRefreshContinuation(manager, null) as suspend (Any?) -> Unit)
}

/** Launchable form of [observeComposition], as the Java callers construct it. */
class ObserveCompositionCoroutine(private val manager: AiCompositionManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while the flow keeps collecting, and collectLatest cancels the handling of an older
     * value when a newer one arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) { observeComposition(manager) }
}
