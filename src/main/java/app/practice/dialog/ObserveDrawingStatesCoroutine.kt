/*
 * Passes the isUploading value of the tip dialog's view model, together with a TipDismissAction
 * for that same dialog, to FileUtils.collect. The function suspends for as long as that call does.
 * The wrapper class launches it.
 */
package app.practice.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import utils.FileUtils
import com.selnetix.xiaoyu.ai.AiGuessDrawSomethingPracticeViewModel

suspend fun observeDrawingStatesCoroutine(owner: PracticeTipDialog) {
    // The cast throws ClassCastException unless owner.viewModel holds an
    // AiGuessDrawSomethingPracticeViewModel.
    FileUtils.collect(
        (owner.viewModel.value as AiGuessDrawSomethingPracticeViewModel).isUploading,
        TipDismissAction(owner, null)
    )
}

/** Launchable form, as the Java tip dialog builds it (`new ObserveDrawingStatesCoroutine(owner, null)`). */
class ObserveDrawingStatesCoroutine(private val owner: PracticeTipDialog, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeDrawingStatesCoroutine(owner)
}
