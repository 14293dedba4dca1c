/*
 * Deletes a home task by wrapping the task id in a HomeTaskDeleteReq and sending it through
 * ApiService.
 */
package app.practice.result

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.HomeTaskDeleteReq

internal class HomeTaskDeleter(private val taskId: String) {

    suspend operator fun invoke() = ServiceLocator[ApiService::class.java].removeHomeTask(HomeTaskDeleteReq(taskId))
}
