package app.practice.result

import app.service.ServiceLocator
import app.home.ApiService
import com.selnetix.xiaoyu.common.network.BaseResponse
import com.selnetix.xiaoyu.data.AiPracticeResultRsp
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity

/**
 * Asks the server for the report of the activity's record.
 */
suspend fun fetchPracticeResult(activity: BasePracticeResultActivity<*>): BaseResponse<AiPracticeResultRsp>? {
    return ServiceLocator.get(ApiService::class.java).getPracticeReport(activity.recordId)
}
