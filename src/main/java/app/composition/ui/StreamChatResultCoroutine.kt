/*
 * Emits bottom-sheet params built with false into the view model's events. It then publishes an
 * AiPracticeStartRsp carrying the request's record_id and scene_id through AppHost.emitEvent.
 * StreamChatResultCoroutine only forwards to streamChatResult.
 */
package app.composition.ui

import app.events.AppHost
import app.navigation.NavigationHelper
import com.selnetix.xiaoyu.composition.Composition2ModelEssayViewModel
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import com.selnetix.xiaoyu.data.StreamChatReq
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun streamChatResult(model: Composition2ModelEssayViewModel, req: StreamChatReq) {
    model.events.emit(NavigationHelper.createBottomSheetParams(false))
    // The app-wide event goes out only after the view model emit has returned.
    AppHost.emitEvent(
        AiPracticeStartRsp(
            req.record_id,
            req.scene_id
        )
    )
}

/** Launchable form of [streamChatResult], as the Java callers construct it. */
class StreamChatResultCoroutine(
    private val model: Composition2ModelEssayViewModel,
    private val req: StreamChatReq,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        streamChatResult(model, req)
    }
}
