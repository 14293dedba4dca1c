/*
 * Calls signChatVoice on the ApiService that ServiceLocator returns on each run, passing the
 * stored ChatSignReq, and returns the BaseResponse that wraps a ChatSignRsp.
 */
package app.practice.upload

import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.ChatSignRsp
import com.selnetix.xiaoyu.common.network.BaseResponse
import app.home.ApiService
import com.selnetix.xiaoyu.data.ChatSignReq

class ChatSignTask(private val req: ChatSignReq) {
    suspend fun run(): BaseResponse<ChatSignRsp> {
        val api = ServiceLocator.get(ApiService::class.java)
        return api.signChatVoice(req)
    }
}
