/*
 * Calls signTaskVoice on the ApiService that ServiceLocator returns on each run, passing the
 * stored AudioSignReq, and returns the BaseResponse that wraps a FileSignRsp.
 */
package app.practice.upload

import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.FileSignRsp
import com.selnetix.xiaoyu.common.network.BaseResponse
import app.home.ApiService
import com.selnetix.xiaoyu.data.AudioSignReq

class AudioSignTask(private val req: AudioSignReq) {
    suspend fun run(): BaseResponse<FileSignRsp> {
        val api = ServiceLocator.get(ApiService::class.java)
        return api.signTaskVoice(req)
    }
}
