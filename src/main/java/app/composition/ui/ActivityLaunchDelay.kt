/*
 * Runs the same two steps as activityInitDelay: i_2.o with 100, then the activity's static
 * refresh. ActivityLaunchDelay wraps them as a suspend block taking a CoroutineScope, for
 * launching.
 */
package app.composition.ui

import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity
import com.melveren.org.chromium.base.i_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun activityLaunchDelay(a: Composition2AnalyzeActivity) {
    i_2.o(100L)
    // refresh runs only after i_2.o has returned.
    Composition2AnalyzeActivity.refresh(a)
}

/** Launchable form of [activityLaunchDelay], as the Java callers construct it. */
class ActivityLaunchDelay(
    private val a: Composition2AnalyzeActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activityLaunchDelay(a)
    }
}
