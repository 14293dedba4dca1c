package app.composition.correct

import app.events.AppHost
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultViewModel
import com.selnetix.xiaoyu.data.StreamChatReq
import app.navigation.NavigationHelper

suspend fun aiPracticeStartCoroutine(
    model: CompositionCorrectResultViewModel,
    request: StreamChatReq
) {
    // The event is posted before the start notification. The notification carries the request's
    // record and scene ids.
    model.events.f(
        NavigationHelper.createBottomSheetParams(false)
    )
    AppHost.notifyPracticeStart(
        AiPracticeStartRsp(
            request.record_id,
            request.scene_id
        )
    )
}
