package app.practice.dialog

import com.selnetix.xiaoyu.ai.AiGuessDrawSomethingPracticeViewModel

/**
 * Throws ClassCastException unless viewModel holds an AiGuessDrawSomethingPracticeViewModel.
 */
suspend fun trackQuitClickCoroutine(owner: PracticeTipDialog) {
    (owner.viewModel.value as AiGuessDrawSomethingPracticeViewModel).roundEvents
        .emit("CLICK_TYPE_QUITE")
}
