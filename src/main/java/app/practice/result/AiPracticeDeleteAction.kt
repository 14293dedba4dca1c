/*
 * Removes a practice result: each call fetches ApiService from ServiceLocator and passes it the
 * constructor's request.
 */
package app.practice.result

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.AiPracticeDeleteReq

internal class AiPracticeDeleteAction(private val request: AiPracticeDeleteReq) {

    suspend operator fun invoke() = ServiceLocator[ApiService::class.java].removePracticeResult(request)
}
