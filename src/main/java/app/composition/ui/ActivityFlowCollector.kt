/*
 * Collects the view model's isLoading flow into an AnalyzeStateCollector bound to the activity;
 * ActivityFlowCollector wraps that call as a suspend block taking a CoroutineScope, for launching.
 */
package app.composition.ui

import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity
import app.flow.collectFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun activityFlowCollector(a: Composition2AnalyzeActivity) {
    // Returns only when collectFlow returns, so a launched coroutine stays busy for as long as
    // collection lasts.
    collectFlow(a.getViewModel().isLoading, AnalyzeStateCollector(a, null))
}

/** Launchable form of [activityFlowCollector], as the Java callers construct it. */
class ActivityFlowCollector(
    private val a: Composition2AnalyzeActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activityFlowCollector(a)
    }
}
