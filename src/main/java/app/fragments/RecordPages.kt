package app.fragments

import app.home.ApiService
import app.network.safeRequest
import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.AiPracticeRecordListRsp

/** One page of the user's practice records (api/ai_practice/records) after [key]; null when the call failed. */
suspend fun fetchRecordPage(key: String?): AiPracticeRecordListRsp? =
    safeRequest(true) { ServiceLocator.get(ApiService::class.java).getPracticeRecords(key) }
