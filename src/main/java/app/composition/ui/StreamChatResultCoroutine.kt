package app.composition.ui

import app.events.AppHost
import app.navigation.NavigationHelper
import com.selnetix.xiaoyu.composition.Composition2ModelEssayViewModel
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import com.selnetix.xiaoyu.data.StreamChatReq

/**
 * The bottom sheet event goes out before the app-wide event carrying the record and scene ids.
 */
suspend fun streamChatResult(model: Composition2ModelEssayViewModel, req: StreamChatReq) {
    model.events.emit(NavigationHelper.createBottomSheetParams(native = false))
    AppHost.emitEvent(
        AiPracticeStartRsp(
            req.record_id,
            req.scene_id
        )
    )
}
