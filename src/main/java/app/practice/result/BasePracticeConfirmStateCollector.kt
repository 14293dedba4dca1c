/*
 * Runs a fresh PracticeConfirmDetailContinuation for the activity on each responseState value;
 * collectLatest cancels an unfinished run when a newer state arrives.
 */
package app.practice.result

import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class BasePracticeConfirmStateCollector(private val activity: BasePracticeConfirmActivity<*>) {

    suspend fun combine(scope: CoroutineScope) {
        activity.viewModel.responseState.collectLatest { PracticeConfirmDetailContinuation(activity)() }
    }
}
