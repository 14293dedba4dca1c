/*
 * Returns the getPracticeReport reply for the given id, as resultNavigationCoroutine uses it.
 */
package ai.practice

import app.home.ApiService
import app.service.ServiceLocator

internal suspend fun fetchStringCoroutine(value: String) =
    ServiceLocator.create(ApiService::class.java).getPracticeReport(value)
