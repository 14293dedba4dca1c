package app.accompany

import app.core.ServiceLocator
import app.home.ApiService

suspend fun fetchConfig() = ServiceLocator.get(ApiService::class.java).getHomeworkSkills()
