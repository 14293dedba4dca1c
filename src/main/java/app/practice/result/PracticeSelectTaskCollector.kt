/*
 * Feeds each errorEvents value, such as the textbook item PracticeSelectItemSaver emits, to a
 * PracticeSelectLoadContinuation for the select screen.
 */
package app.practice.result

import com.selnetix.xiaoyu.practice.PracticeSelectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PracticeSelectTaskCollector(
    private val activity: PracticeSelectActivity,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /** The launchable form PracticeSelectActivity starts in its lifecycle scope. */
    override suspend fun invoke(scope: CoroutineScope) = combine(scope)

    suspend fun combine(scope: CoroutineScope) {
        // A newer item cancels a run that has not yet finished, and the call returns only when the
        // flow completes.
        activity.viewModel.errorEvents.collectLatest(PracticeSelectLoadContinuation(activity, null) as suspend (Any?) -> Unit)
    }
}
