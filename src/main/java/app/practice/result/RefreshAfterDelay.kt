/*
 * Waits 200 ms, then passes the capture view model's own selectedSource back into its
 * selectSource. RefreshAfterDelay exposes this as a suspend (CoroutineScope) -> Unit that ignores
 * both its scope and its completion argument.
 */
package app.practice.result

import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity
import kotlinx.coroutines.delay

private suspend fun refreshAfterDelay(activity: CaptureSourcePracticeConfirmActivity) {
    delay(200)
    // Re-applies the currently selected source
    activity.captureViewModel.selectSource(activity.captureViewModel.selectedSource)
}

/** Launchable form of [refreshAfterDelay], as SourceTabUpdateCoroutine starts it. */
class RefreshAfterDelay(
    private val activity: CaptureSourcePracticeConfirmActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refreshAfterDelay(activity)
}
