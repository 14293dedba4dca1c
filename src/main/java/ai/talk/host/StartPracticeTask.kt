package ai.talk.host

import app.home.ApiService
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.data.AiPracticeStartRsp

class StartPracticeTask(private val req: AiPracticeStartReq) {

    /**
     * Returns null when the service gives no response; callers pass this through safeRequest.
     */
    suspend fun run(): AiPracticeStartRsp? {
        return ServiceLocator.get(ApiService::class.java).initPractice(req)
    }
}
