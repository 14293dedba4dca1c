package app.practice.result

import com.selnetix.xiaoyu.practice.PracticeSelectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PracticeSelectQuestionCollector(private val activity: PracticeSelectActivity) {

    suspend fun combine(scope: CoroutineScope) {
        // Each loading emission restarts the continuation, and collectLatest cancels any
        // unfinished earlier run.
        activity.viewModel.loadingState.collectLatest { PracticeSelectFinishContinuation(activity)() }
    }
}
