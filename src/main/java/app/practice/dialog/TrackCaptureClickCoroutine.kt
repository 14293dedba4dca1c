/*
 * Emits "CLICK_TYPE_CAPTURE" into the roundEvents of the tip dialog's view model. The wrapper
 * class lets a capture click start this as a coroutine.
 */
package app.practice.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.selnetix.xiaoyu.ai.AiGuessDrawSomethingPracticeViewModel

/**
 * The cast throws ClassCastException unless owner.viewModel holds an
 * AiGuessDrawSomethingPracticeViewModel.
 */
suspend fun trackCaptureClickCoroutine(owner: PracticeTipDialog) {
    (owner.viewModel.value as AiGuessDrawSomethingPracticeViewModel).roundEvents
        .emit("CLICK_TYPE_CAPTURE")
}

/** Launchable form, as the Java tip dialog builds it (`new TrackCaptureClickCoroutine(owner, null)`). */
class TrackCaptureClickCoroutine(private val owner: PracticeTipDialog, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = trackCaptureClickCoroutine(owner)
}
