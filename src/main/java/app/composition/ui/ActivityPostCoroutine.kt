/*
 * Collects AppHost.eventFlow with a PostEvent built from the activity and the value 2.
 * ActivityPostCoroutine wraps that as a suspend block taking a CoroutineScope, for launching.
 */
package app.composition.ui

import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity
import app.common.PostEvent
import app.events.AppHost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun activityPostCoroutine(a: Composition2AnalyzeActivity) {
    // collect suspends while the flow is collected, so this returns only when that flow completes.
    AppHost.eventFlow.collect(PostEvent(a, 2))
}

/** Launchable form of [activityPostCoroutine], as the Java callers construct it. */
class ActivityPostCoroutine(
    private val a: Composition2AnalyzeActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activityPostCoroutine(a)
    }
}
