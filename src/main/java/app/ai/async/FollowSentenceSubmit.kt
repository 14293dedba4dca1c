/*
 * Emits the current task's output word on the view model's result flow, which
 * collectFollowSentence consumes.
 */
package app.ai.async

import com.selnetix.xiaoyu.ai.AiFollowSentenceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun submitFollowSentence(model: AiFollowSentenceViewModel) {
    // A null list or a taskIndex past its end emits null instead of throwing.
    model.resultFlow.emit(model.startRsp.output_words?.getOrNull(model.taskIndex.get()))
}

/** Launchable form of [submitFollowSentence], as the Java callers construct it. */
class FollowSentenceSubmit(private val model: AiFollowSentenceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { submitFollowSentence(model) }
}
