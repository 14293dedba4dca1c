package app.dictation

import app.home.ApiService
import app.net.ServiceLocator

/**
 * Returns Any?, so callers must cast to the expected response type.
 */
suspend fun fetchRecordSuspend(doneType: String): Any? {
    val api: ApiService = ServiceLocator.create(ApiService::class.java)
    return api.getWordList(doneType)
}
