/*
 * Gets ApiService from ServiceLocator and returns its submitPracticeResult response for the
 * request, passing a null result straight back to the caller.
 */
package velrobex

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.AiPracticeResultReq
import com.selnetix.xiaoyu.data.AiPracticeResultRsp
import com.selnetix.xiaoyu.common.network.BaseResponse

/** Submit the AI practice result through [ApiService]. */
suspend fun submitPracticeResult(request: AiPracticeResultReq): BaseResponse<AiPracticeResultRsp>? {
    return ServiceLocator.get(ApiService::class.java).submitPracticeResult(request)
}
