/*
 * Fetches the school task detail for the jump screen's schoolTaskId through ApiService, looked up
 * from ServiceLocator on each call.
 */
package app.practice.result

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.practice.ConfirmPracticeSmartJumpActivity

internal class SmartJumpFetchAction(private val activity: ConfirmPracticeSmartJumpActivity) {

    suspend operator fun invoke() = ServiceLocator[ApiService::class.java].getSchoolTaskDetail(activity.schoolTaskId)
}
