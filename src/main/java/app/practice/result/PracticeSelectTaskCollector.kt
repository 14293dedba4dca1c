package app.practice.result

import com.selnetix.xiaoyu.practice.PracticeSelectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PracticeSelectTaskCollector(private val activity: PracticeSelectActivity) {

    suspend fun combine(scope: CoroutineScope) {
        // Each error event starts a load continuation, and a newer event cancels the one still
        // running.
        activity.viewModel.errorEvents.collectLatest { PracticeSelectLoadContinuation(activity)() }
    }
}
