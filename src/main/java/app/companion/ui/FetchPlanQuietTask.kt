/*
 * Fetches the reading status and returns its data, or logs any exception and returns null so
 * LoadPlanPageTask can show an error.
 */
package app.companion.ui

import app.home.ApiService
import com.selnetix.xiaoyu.data.ReadingPlanRsp
import app.crop.util.Logger2
import app.service.ServiceLocator

internal class FetchPlanQuietTask {
    suspend operator fun invoke(): ReadingPlanRsp? {
        return try {
            ServiceLocator.get(ApiService::class.java).getReadingStatus().data
        } catch (e: Exception) {
            Logger2.logError(e)
            null
        }
    }
}
