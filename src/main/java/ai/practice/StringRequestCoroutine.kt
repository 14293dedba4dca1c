package ai.practice

import app.home.ApiService
import app.service.ServiceLocator

// index is accepted but not used
internal suspend fun stringRequestCoroutine(value: String, index: Int) =
    ServiceLocator.create(ApiService::class.java).getMathRecords(value)
