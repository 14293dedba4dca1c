/*
 * Posts a home task creation request through a ServiceLocator-built ApiService and returns its
 * possibly null response.
 */
package app.home.task

import app.home.ApiService
import com.selnetix.xiaoyu.data.HomeTaskCreateReq
import app.service.ServiceLocator
import remote.ApiResponse

/** 创建首页任务 */
internal suspend fun createHomeTaskCoroutine(requestData: HomeTaskCreateReq): ApiResponse<*>? {
    return ServiceLocator.create(ApiService::class.java).createHomeTask(requestData)
}
