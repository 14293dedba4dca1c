package app.ai.async

import com.selnetix.xiaoyu.ai.AiPreviewViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun runPreviewCountdown(model: AiPreviewViewModel) {
    // Starts the preview countdown by emitting the fixed value 120.
    model.eventFlow2.emit(120)
}

/** Launchable form of [runPreviewCountdown], as the Java callers construct it. */
class PreviewCountdown(private val model: AiPreviewViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { runPreviewCountdown(model) }
}
