/*
 * Looks up ApiService from ServiceLocator on every call and returns the result of its
 * refactorResult request.
 */
package com.selnetix.xiaoyu.dictation

import app.home.ApiService
import com.selnetix.xiaoyu.data.AiPracticeRefactorResultReq
import app.service.ServiceLocator

suspend fun submitRefactorResult(data: AiPracticeRefactorResultReq) =
    ServiceLocator.get(ApiService::class.java).refactorResult(data)
