package app.practice.result

import com.selnetix.xiaoyu.practice.PracticeSelectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PracticeSelectFlowCollector(private val activity: PracticeSelectActivity) {

    suspend fun combine(scope: CoroutineScope) {
        // collectLatest cancels a running search when a new scene name arrives, so only the newest
        // name finishes.
        activity.viewModel.sceneName.collectLatest { PracticeSelectSearchCoroutine(activity)() }
    }
}
