/*
 * Wraps one signing call as an ApiRequest. Invoking it looks up ApiService through ServiceLocator,
 * sends the stored LogSignReq, and returns the response, which may be null.
 */
package app.practice

import app.home.ApiService
import app.net.ApiRequest
import app.service.ServiceLocator
import remote.ApiResponse
import com.selnetix.xiaoyu.data.FileSignRsp
import com.selnetix.xiaoyu.data.LogSignReq

/** Asks the server for a signed upload URL for a log archive (api/app/client_log_sign). */
class LogSignRequest(private val req: LogSignReq) : ApiRequest<FileSignRsp> {
    override suspend fun invoke(): ApiResponse<FileSignRsp>? =
        ServiceLocator.get(ApiService::class.java).signClientLog(req)
}
