/*
 * Waits three seconds, then calls the activity's fetchResult; DelayedFinishContinuation wraps this
 * wait so it can be launched in a CoroutineScope.
 */
package app.practice.result

import com.selnetix.xiaoyu.practice.BasePracticeResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun delayedFinish(activity: BasePracticeResultActivity<*>) {
    // delay can be cancelled, so cancelling the job within the 3000 ms skips fetchResult.
    delay(3000)
    activity.fetchResult()
}

/** Launchable form of [delayedFinish], as BasePracticeResultActivity.bindResult builds it. */
class DelayedFinishContinuation(private val activity: BasePracticeResultActivity<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedFinish(activity)
}
