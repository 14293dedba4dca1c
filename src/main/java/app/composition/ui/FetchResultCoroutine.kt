/*
 * Requests the practice report for a topic text, looking up ApiService through ServiceLocator on
 * every call.
 */
package app.composition.ui

import remote.ApiResponse
import app.service.ServiceLocator
import app.home.ApiService

suspend fun fetchResultCoroutine(topicText: String): ApiResponse<*>? {
    val api: ApiService = ServiceLocator.instance.get(ApiService::class.java)
    return api.getPracticeReport(topicText)
}
