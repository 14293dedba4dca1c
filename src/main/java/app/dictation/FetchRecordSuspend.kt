package app.dictation

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.common.network.BaseResponse
import com.selnetix.xiaoyu.data.AiDictationRecordRsp

/**
 * The word list (record book) response of the given subject.
 */
suspend fun fetchRecordSuspend(doneType: String): BaseResponse<AiDictationRecordRsp> {
    val api: ApiService = ServiceLocator.create(ApiService::class.java)
    return api.getWordList(doneType)
}
