package app.practice.result

import com.selnetix.xiaoyu.practice.PracticeSelectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PracticeSelectSceneCollector(private val activity: PracticeSelectActivity) {

    suspend fun combine(scope: CoroutineScope) {
        // A newly selected book cancels the start continuation still running for the previous one.
        activity.viewModel.selectedBook.collectLatest { PracticeSelectStartContinuation(activity)() }
    }
}
