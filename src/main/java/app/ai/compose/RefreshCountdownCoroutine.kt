/*
 * Waits one second, then asks the composition view model to refresh, packaged as a launchable
 * coroutine body.
 */
package app.ai.compose

import com.selnetix.xiaoyu.ai.composition.AiCompositionViewModel
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** 延迟刷新 */
private suspend fun refreshCountdown(viewModel: AiCompositionViewModel) {
    // If the launching scope is cancelled during this wait, the refresh below never runs.
    delay(1000)
    viewModel.refresh()
}

/** Launchable form of [refreshCountdown], as the Java callers construct it. */
class RefreshCountdownCoroutine(private val viewModel: AiCompositionViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { refreshCountdown(viewModel) }
}
