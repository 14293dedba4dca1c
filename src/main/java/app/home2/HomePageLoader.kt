/*
 * Makes one getHomePage2 request and publishes the whole reply through viewModel.messageCount,
 * where observers of that state pick it up.
 */
package app.home2

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.common.network.safeApiCall
import com.selnetix.xiaoyu.main.home.HomeTabViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the home tab's page (api/home/page2) into the view model's page state; a failed load keeps
 * the page shown before.
 */
class HomePageLoader(private val viewModel: HomeTabViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form HomeTabRefreshRunnable launches (the continuation argument is unused). */
    constructor(viewModel: HomeTabViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only a null result from safeApiCall stops the update; any reply that is not null, even
        // an empty page, replaces the old value.
        val page = safeApiCall(false) { ServiceLocator.get(ApiService::class.java).getHomePage2() } ?: return
        viewModel.messageCount.value = page
    }
}
