package app.task

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.HomeTaskCreateReq

/**
 * Loads a session detail request in the background.
 */
internal class SessionFetcher(private val taskId: String) {

    suspend fun execute(): HomeTaskCreateReq? {
        // The result is null when the service returns no detail; callers treat that as nothing to
        // start.
        return ServiceLocator.get(ApiService::class.java).getTaskDetail(taskId).data
    }
}
