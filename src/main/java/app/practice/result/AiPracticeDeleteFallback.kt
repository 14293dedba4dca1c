/*
 * Issues the same removePracticeResult call as AiPracticeDeleteAction, with ApiService looked up
 * from ServiceLocator on each invoke.
 */
package app.practice.result

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.AiPracticeDeleteReq

internal class AiPracticeDeleteFallback(private val request: AiPracticeDeleteReq) {

    suspend operator fun invoke() = ServiceLocator[ApiService::class.java].removePracticeResult(request)
}
