/*
 * Passes bottom-sheet parameters built with false to the view model's events.f, then notifies
 * AppHost with an AiPracticeStartRsp built from the request. AiPracticeStartCoroutine holds the
 * model and request so that Java callers can launch this as a suspend lambda.
 */
package app.composition.correct

import app.events.AppHost
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultViewModel
import com.selnetix.xiaoyu.data.StreamChatReq
import app.navigation.NavigationHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun aiPracticeStartCoroutine(
    model: CompositionCorrectResultViewModel,
    request: StreamChatReq
) {
    model.events.f(
        NavigationHelper.createBottomSheetParams(false)
    )
    // Only record_id and scene_id are copied from the request, and this notification always
    // follows the events call.
    AppHost.notifyPracticeStart(
        AiPracticeStartRsp(
            request.record_id,
            request.scene_id
        )
    )
}

/** Launchable form of [aiPracticeStartCoroutine], as the Java callers construct it. */
class AiPracticeStartCoroutine(
    private val model: CompositionCorrectResultViewModel,
    private val request: StreamChatReq,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        aiPracticeStartCoroutine(model, request)
    }
}
