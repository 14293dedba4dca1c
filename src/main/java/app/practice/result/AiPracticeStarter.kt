/*
 * Starts a practice session on the server: each call looks up ApiService and sends the stored
 * start request to initPractice.
 */
package app.practice.result

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.AiPracticeStartReq

internal class AiPracticeStarter(private val request: AiPracticeStartReq) {

    suspend operator fun invoke() = ServiceLocator[ApiService::class.java].initPractice(request)
}
