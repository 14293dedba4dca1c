package app.ai.compose

import com.selnetix.xiaoyu.ai.composition.AiCompositionManager
import util.FileUtils

/** 观察AI对话大纲展示状态 */
private suspend fun observeComposition(manager: AiCompositionManager) {
    // Each new outline visibility value cancels the handling of the previous one.
    FileUtils.collectLatest(manager.aiCompositionViewModel.outlineVisible, AiCompositionRefreshContinuation(manager))
}
