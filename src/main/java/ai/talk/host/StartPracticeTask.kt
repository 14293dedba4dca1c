package ai.talk.host

import app.service.ServiceLocator
import app.home.ApiService
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import com.selnetix.xiaoyu.common.network.BaseResponse

class StartPracticeTask(private val req: AiPracticeStartReq) {

    /**
     * Returns null when the service gives no response; callers pass this through safeRequest.
     */
    suspend fun run(): BaseResponse<AiPracticeStartRsp>? {
        return ServiceLocator.get(ApiService::class.java).initPractice(req)
    }
}
