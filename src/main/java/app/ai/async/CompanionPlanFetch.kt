/*
 * Asks the API service for reading status, for startCompanionPlan.
 */
package app.ai.async

import app.home.ApiService
import app.service.ServiceLocator

suspend fun fetchCompanionPlan() = ServiceLocator.get<ApiService>().getReadingStatus()
