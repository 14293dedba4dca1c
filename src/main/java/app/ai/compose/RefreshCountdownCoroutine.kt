package app.ai.compose

import com.selnetix.xiaoyu.ai.composition.AiCompositionViewModel
import kotlinx.coroutines.delay

/** 延迟刷新 */
private suspend fun refreshCountdown(viewModel: AiCompositionViewModel) {
    // The refresh runs one second later, and it is skipped if the coroutine is cancelled first.
    delay(1000)
    viewModel.refresh()
}
