package app.practice.dialog

import app.flow.FlowUtils
import com.selnetix.xiaoyu.ai.AiGuessDrawSomethingPracticeViewModel

/**
 * Needs an AiGuessDrawSomethingPracticeViewModel, otherwise the cast throws. Each isUploading
 * value is handed to TipDismissAction.
 */
suspend fun observeDrawingStatesCoroutine(owner: PracticeTipDialog) {
    FlowUtils.collectFlow(
        (owner.viewModel.value as AiGuessDrawSomethingPracticeViewModel).isUploading,
        TipDismissAction(owner)
    )
}
