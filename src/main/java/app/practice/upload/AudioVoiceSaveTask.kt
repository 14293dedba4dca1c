/*
 * Builds an AiPracticeVoiceSavedReq from the AudioSignReq's record_id, stage_no and task_no plus
 * the oss_key from a FileSignRsp, then sends it through saveTaskVoice. A FileSignRsp from an
 * earlier sign call must therefore exist before this task is created.
 */
package app.practice.upload

import app.service.ServiceLocator
import com.selnetix.xiaoyu.common.network.BaseResponse
import app.home.ApiService
import com.selnetix.xiaoyu.data.AiPracticeVoiceSavedReq
import com.selnetix.xiaoyu.data.AudioSignReq
import com.selnetix.xiaoyu.data.FileSignRsp

class AudioVoiceSaveTask(private val req: AudioSignReq, private val signRsp: FileSignRsp) {
    suspend fun run(): BaseResponse<kotlin.Unit> {
        // The arguments are positional, so their order must follow the AiPracticeVoiceSavedReq
        // constructor.
        val data = AiPracticeVoiceSavedReq(
            req.record_id,
            signRsp.oss_key,
            req.stage_no,
            req.task_no
        )
        val api = ServiceLocator.get(ApiService::class.java)
        return api.saveTaskVoice(data)
    }
}
