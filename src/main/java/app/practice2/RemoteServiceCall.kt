package app.practice2

import app.home.ApiService
import app.service.ServiceLocator as ApiClient
import com.selnetix.xiaoyu.common.network.BaseResponse
import com.selnetix.xiaoyu.data.AiFreePracticeConfigRsp

/** 远端服务调用：拉取 AI 自由练习配置。 */
internal class RemoteServiceCall {
    /** @return 远端接口响应对象 */
    suspend fun invoke(): BaseResponse<AiFreePracticeConfigRsp>? {
        // Builds the service through ApiClient each call.
        val service = ApiClient.get(ApiService::class.java)
        return service.getChatOptions()
    }
}
