/*
 * Starts a new practice round: it starts the session once if needed, resets the round's text,
 * rebuilds the item list and sends a chat request. started, roundId and items sit on the view
 * model and carry across calls.
 */
package app.composition.ui

import app.composition.ModelConditionItem
import app.navigation.NavigationHelper
import app.network.safeRequest
import app.practice.upload.ChatSessions
import text.StringBuilderUtil
import com.selnetix.xiaoyu.composition.Composition2BuildModelViewModel
import com.selnetix.xiaoyu.data.AiPracticeChatReq
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun submitPractice(model: Composition2BuildModelViewModel, request: AiPracticeStartReq) {
    model.animateScoreChange.value = true
    model.disposable.current?.reset()
    if (!model.started.get()) {
        // A null safeRequest result leaves started false, so the next call tries to start again.
        val rsp = safeRequest { startAiPractice(request) }
        if (rsp != null) {
            model.started.set(true)
        }
    }
    // If starting failed, the flag set above is cleared and items stay untouched.
    if (!model.started.get()) {
        model.animateScoreChange.value = false
        return
    }
    model.roundId++
    StringBuilderUtil.clear(model.contentBuilder)
    model.wordCount = 0
    val newItems = mutableListOf<ModelConditionItem>()
    // A score of 3 adds three empty placeholders and then setSlot, four items in all. A score of 0
    // or less adds none.
    for (i in model.score downTo 1) {
        newItems.add(ModelConditionItem(false, null))
    }
    newItems.add(model.setSlot.apply {
        answer = null
    })
    with(model.items) {
        clear()
        addAll(newItems)
    }
    model.emit.emit(NavigationHelper.createBottomSheetParams(false))
    val randomUUID = UUID.randomUUID().toString()
    // The request carries the previous and the new round numbers: when roundId 4 becomes 5 above,
    // the request sends 4 and 5.
    ChatSessions.send(
        AiPracticeChatReq(
            request.record_id,
            0,
            model.roundId - 1,
            null,
            randomUUID,
            model.roundId
        ),
        model.disposable.obtain()
    )
}

/** Launchable form of [submitPractice], as the Java callers construct it. */
class SubmitPracticeCoroutine(
    private val model: Composition2BuildModelViewModel,
    private val request: AiPracticeStartReq,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        submitPractice(model, request)
    }
}
