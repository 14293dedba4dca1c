package app.practice.dialog

import app.home.ApiService
import app.network.request
import app.service.ServiceLocator

suspend fun loadFeedbackConfigCoroutine(requestKey: String, viewModel: PracticeFeedbackDialog) {
    // On failure the current selection and items are left untouched.
    request {
        ServiceLocator.get(ApiService::class.java).getFeedbackConfig(requestKey)
    }?.let {
        // Selections are cleared before the items are replaced, so no old indices point into the
        // new list.
        viewModel.selectedIndices.clear()
        viewModel.adapterLazy.value.setItems(it.predefined)
    }
}
