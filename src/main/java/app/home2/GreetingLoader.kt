/*
 * Makes one greetings request and, when it returns a reply, publishes that reply's content through
 * viewModel.homeTab for its observers.
 */
package app.home2

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.common.network.safeApiCall
import com.selnetix.xiaoyu.main.home.HomeTabViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the AI teacher's greeting (api/ai_chat/greetings) into the view model's tab text, which the
 * teacher header shows.
 */
class GreetingLoader(private val viewModel: HomeTabViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form HomeTabRefreshRunnable launches (the continuation argument is unused). */
    constructor(viewModel: HomeTabViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // A null result from safeApiCall returns early, so a failed call keeps the greeting
        // already set.
        val greeting = safeApiCall(false) { ServiceLocator.get(ApiService::class.java).getChatGreetings() } ?: return
        viewModel.homeTab.value = greeting.content
    }
}
