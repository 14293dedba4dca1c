/*
 * Fetches the practice resource list from ApiService, returning null when there is none.
 */
package app.practice

import app.home.ApiService
import com.selnetix.xiaoyu.data.AiPracticeResourceRsp

class FetchPracticeListTask {

    suspend fun run(): AiPracticeResourceRsp? {
        return ServiceLocator.get(ApiService::class.java).getPracticeResource()
    }
}
