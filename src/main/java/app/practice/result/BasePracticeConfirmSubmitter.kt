/*
 * Asks the confirmation screen's view model to start a practice with the stored request, passing
 * true as its second argument.
 */
package app.practice.result

import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity
import kotlinx.coroutines.CoroutineScope

internal class BasePracticeConfirmSubmitter(
    private val activity: BasePracticeConfirmActivity<*>,
    private val request: AiPracticeStartReq
) {

    suspend fun combine(scope: CoroutineScope) {
        activity.viewModel.startPractice(request, true)
    }
}
