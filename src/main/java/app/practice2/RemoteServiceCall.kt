package app.practice2

import app.home.ApiService
import network.ApiClient

/** 远端服务调用：拉取 AI 自由练习配置。 */
internal class RemoteServiceCall {
    /** @return 远端接口响应对象 */
    suspend fun invoke(): Any? {
        // Builds the service through ApiClient each call; the raw response is cast by the caller.
        val service = ApiClient.get(ApiService::class.java)
        return service.getChatOptions()
    }
}
