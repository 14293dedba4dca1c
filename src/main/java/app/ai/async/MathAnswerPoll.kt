/*
 * Polls the server for a math applied-problem answer and, once one arrives, feeds it to the
 * model's input buffer, shows it on the main thread and emits the idle style as visible. Every
 * attempt increments the model's shared loadState, which caps the whole poll.
 */
package app.ai.async

import net.ApiCalls.callForData as safeCall
import com.selnetix.xiaoyu.ai.AiMathAppliedProblemViewModel
import com.selnetix.xiaoyu.data.AiPracticeMathAnswerRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun pollMathAnswer(model: AiMathAppliedProblemViewModel) {
    var rsp: AiPracticeMathAnswerRsp?
    delay(10 * model.timeoutUnitMs)
    // If loadState starts at 0, the tenth increment returns, so at most nine fetches run; reaching
    // the cap emits nothing.
    if (model.loadState.incrementAndGet() >= 10) return
    rsp = safeCall(false) { fetchMathProblemRecord(model) }
    // Keeps polling until has_answer is true and answer is non-empty; a null response counts as
    // not ready.
    while (rsp?.has_answer != true || rsp.answer?.isNotEmpty() != true) {
        // a missing response is retried at once, a response without an answer after a pause
        if (rsp != null) {
            delay(5 * model.timeoutUnitMs)
        }
        if (model.loadState.incrementAndGet() >= 10) return
        rsp = safeCall(false) { fetchMathProblemRecord(model) }
    }
    model.collectedItems.clear()
    model.sourceKeyword = rsp.title
    rsp.answer?.let {
        model.inputBuffer.feed(it)
        model.inputBuffer.finish()
        withContext(Dispatchers.Main) {
            showMathAnswer(model)
        }
    }
    model.idleStyle.visible = true
    model.eventFlow.emit(model.idleStyle)
}

/** Launchable form of [pollMathAnswer], as the Java callers construct it. */
class MathAnswerPoll(private val model: AiMathAppliedProblemViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { pollMathAnswer(model) }
}
