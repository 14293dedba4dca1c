package app.practice.result

import app.core.ServiceLocator
import app.home.ApiService
import com.selnetix.xiaoyu.data.AiPracticeResultRsp
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity

/**
 * Returns the report for the activity's scene, or null when the service gives none.
 */
suspend fun fetchPracticeResult(activity: BasePracticeResultActivity): AiPracticeResultRsp? {
    return ServiceLocator.get(ApiService::class.java).getPracticeReport(activity.sceneId)
}
