package app.composition.ui

import com.selnetix.xiaoyu.composition.Composition2InputActivity
import com.melveren.org.chromium.base.i_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Waits 400 ms, then passes the input view to i_2.R.
 */
suspend fun delayInputActivity(activity: Composition2InputActivity) {
    // Wait briefly before acting on the input view
    i_2.o(400L)
    i_2.R(activity.binding().inputView)
}

/** Launchable form of [delayInputActivity], as the Java callers construct it. */
class InputActivityDelayCoroutine(
    private val activity: Composition2InputActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delayInputActivity(activity)
    }
}
