/*
 * Fetches the homework skills from the ApiService that ServiceLocator supplies.
 */
package app.accompany

import app.service.ServiceLocator
import app.home.ApiService

suspend fun fetchConfig() = ServiceLocator.get(ApiService::class.java).getHomeworkSkills()
