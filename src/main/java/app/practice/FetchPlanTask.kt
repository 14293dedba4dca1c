package app.practice

import app.home.ApiService
import com.selnetix.xiaoyu.data.ReadingPlanRsp

class FetchPlanTask {

    /**
     * Returns the reading status; null when the request gives nothing.
     */
    suspend fun run(): ReadingPlanRsp? {
        return ServiceLocator.get(ApiService::class.java).getReadingStatus()
    }
}
