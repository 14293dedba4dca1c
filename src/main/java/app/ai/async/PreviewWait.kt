/*
 * Emits a caller-chosen integer on the preview view model's eventFlow2 with no delay or check; the
 * wrapper class keeps the value so Java callers can launch the emission as a coroutine block.
 */
package app.ai.async

import com.selnetix.xiaoyu.ai.AiPreviewViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun runPreviewWait(model: AiPreviewViewModel, value: Int) {
    model.eventFlow2.emit(value)
}

/** Launchable form of [runPreviewWait], as the Java callers construct it. */
class PreviewWait(private val model: AiPreviewViewModel, private val value: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { runPreviewWait(model, value) }
}
