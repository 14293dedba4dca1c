/*
 * Makes one getMsgInfo request and publishes the reply through viewModel.notice for its observers.
 */
package app.home2

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.common.network.safeApiCall
import com.selnetix.xiaoyu.main.home.HomeTabViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the unread notification count (api/user_msg/info) into the view model's notice state, which
 * the home tab's badge shows.
 */
class UnreadLoader(private val viewModel: HomeTabViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form HomeTabRefreshRunnable launches (the continuation argument is unused). */
    constructor(viewModel: HomeTabViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // A null result from safeApiCall ends the load early, so a failed call leaves the earlier
        // count in notice.
        val unread = safeApiCall(false) { ServiceLocator.get(ApiService::class.java).getMsgInfo() } ?: return
        viewModel.notice.value = unread
    }
}
