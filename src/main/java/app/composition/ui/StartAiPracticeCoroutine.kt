/*
 * Fetches ApiService from ServiceLocator and returns initPractice's result for the given request.
 */
package app.composition.ui

import app.service.ServiceLocator
import app.home.ApiService
import com.selnetix.xiaoyu.data.AiPracticeStartReq

suspend fun startAiPractice(request: AiPracticeStartReq) =
    ServiceLocator.get<ApiService>().initPractice(request)
