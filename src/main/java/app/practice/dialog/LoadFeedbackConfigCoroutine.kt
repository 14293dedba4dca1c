/*
 * Requests the feedback configuration for requestKey and loads its predefined options into the
 * dialog's adapter, resetting the current selection. The wrapper class launches it with the
 * captured arguments.
 */
package app.practice.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.home.ApiService
import app.network.request
import app.service.ServiceLocator

suspend fun loadFeedbackConfigCoroutine(requestKey: String?, viewModel: PracticeFeedbackDialog) {
    request {
        ServiceLocator.get(ApiService::class.java).getFeedbackConfig(requestKey)
    }?.let {
        // Old selections are cleared before the items are replaced, so none refer to the previous
        // list. On a null result, both stay unchanged.
        viewModel.selectedIndices.clear()
        (viewModel.adapterLazy.value as PracticeFeedbackAdapter).setItems(it.predefined)
    }
}

/** Launchable form, as PracticeFeedbackDialog builds it (`new LoadFeedbackConfigCoroutine(null, this, null)`). */
class LoadFeedbackConfigCoroutine(private val requestKey: String?, private val viewModel: PracticeFeedbackDialog, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFeedbackConfigCoroutine(requestKey, viewModel)
}
