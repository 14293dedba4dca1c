/*
 * Collects the view model's events flow into an AnalyzeListChangeCollector bound to the activity.
 * ActivityStateCollector wraps that as a suspend block taking a CoroutineScope, for launching.
 */
package app.composition.ui

import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity
import app.flow.collectFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun activityStateCollector(a: Composition2AnalyzeActivity) {
    // Returns only when collectFlow returns, keeping the launched coroutine busy meanwhile.
    collectFlow(a.getViewModel().events, AnalyzeListChangeCollector(a, null))
}

/** Launchable form of [activityStateCollector], as the Java callers construct it. */
class ActivityStateCollector(
    private val a: Composition2AnalyzeActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activityStateCollector(a)
    }
}
