/*
 * Closes a practice confirmation screen, but only when the view model's notifyHomeTaskChanged
 * returns true; on false the activity stays open.
 */
package app.practice.result

import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity
import kotlinx.coroutines.CoroutineScope

internal class BasePracticeConfirmFinisher(private val activity: BasePracticeConfirmActivity<*>) {

    suspend fun combine(scope: CoroutineScope) {
        if (activity.viewModel.notifyHomeTaskChanged()) {
            activity.finish()
        }
    }
}
