/*
 * Feeds each selectedBook value, such as the start request AiPracticeRequestSender emits, to a
 * PracticeSelectStartContinuation for the select screen.
 */
package app.practice.result

import com.selnetix.xiaoyu.practice.PracticeSelectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PracticeSelectSceneCollector(
    private val activity: PracticeSelectActivity,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /** The launchable form PracticeSelectActivity starts in its lifecycle scope. */
    override suspend fun invoke(scope: CoroutineScope) = combine(scope)

    suspend fun combine(scope: CoroutineScope) {
        // A newer request cancels a run that has not yet finished.
        activity.viewModel.selectedBook.collectLatest(PracticeSelectStartContinuation(activity, null) as suspend (Any?) -> Unit)
    }
}
