/*
 * Fetches the user's reading status from ApiService; ReadingPlanLauncher uses its has_plan flag to
 * pick a practice scene.
 */
package app.practice

import app.service.ServiceLocator
import app.home.ApiService
import com.selnetix.xiaoyu.common.network.BaseResponse
import com.selnetix.xiaoyu.data.ReadingPlanRsp

class FetchPlanTask {

    suspend fun run(): BaseResponse<ReadingPlanRsp>? {
        return ServiceLocator.get(ApiService::class.java).getReadingStatus()
    }
}
