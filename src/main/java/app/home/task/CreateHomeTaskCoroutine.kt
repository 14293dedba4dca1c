package app.home.task

import app.home.ApiService
import com.selnetix.xiaoyu.data.HomeTaskCreateReq
import network.ServiceLocator

/** 创建首页任务 */
internal suspend fun createHomeTaskCoroutine(requestData: HomeTaskCreateReq): Any? {
    // A new ApiService is obtained from ServiceLocator on each call.
    return ServiceLocator.create(ApiService::class.java).createHomeTask(requestData)
}
