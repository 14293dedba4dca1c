/*
 * Sets take_time through applyTakeTime and skips the upload when it is zero or negative. Otherwise
 * it sends the request through runRequest and posts any non-null response as an app event.
 */
package velrobex

import app.events.AppHost
import net.ApiCalls.callForData as runRequest
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel
import com.selnetix.xiaoyu.data.AiPracticeResultReq

/** Upload the AI practice result and publish the response. */
suspend fun VelroBexPracticeViewModel.uploadPracticeResult(request: AiPracticeResultReq) {
    applyTakeTime(request)
    if (request.take_time <= 0) return

    val rsp = runRequest { submitPracticeResult(request) }
    if (rsp != null) {
        AppHost.emitEvent(rsp)
    }
}
