/*
 * Feeds each loadingState value to a PracticeSelectFinishContinuation for the select screen.
 * PracticeSelectSearchLoader emits Unit there when its query is null or empty.
 */
package app.practice.result

import com.selnetix.xiaoyu.practice.PracticeSelectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PracticeSelectQuestionCollector(
    private val activity: PracticeSelectActivity,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /** The launchable form PracticeSelectActivity starts in its lifecycle scope. */
    override suspend fun invoke(scope: CoroutineScope) = combine(scope)

    suspend fun combine(scope: CoroutineScope) {
        // collectLatest cancels an unfinished run when a newer value arrives.
        activity.viewModel.loadingState.collectLatest(PracticeSelectFinishContinuation(activity, null) as suspend (Any?) -> Unit)
    }
}
