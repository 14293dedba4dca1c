/*
 * Feeds each sceneName value, such as one PracticeSelectSearchLoader sets, to a
 * PracticeSelectSearchCoroutine for the select screen.
 */
package app.practice.result

import com.selnetix.xiaoyu.practice.PracticeSelectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PracticeSelectFlowCollector(
    private val activity: PracticeSelectActivity,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /** The launchable form PracticeSelectActivity starts in its lifecycle scope. */
    override suspend fun invoke(scope: CoroutineScope) = combine(scope)

    suspend fun combine(scope: CoroutineScope) {
        // collectLatest cancels a search still running when a newer name arrives.
        activity.viewModel.sceneName.collectLatest(PracticeSelectSearchCoroutine(activity, null) as suspend (Any?) -> Unit)
    }
}
