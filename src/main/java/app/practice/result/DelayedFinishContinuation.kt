package app.practice.result

import com.selnetix.xiaoyu.practice.BasePracticeResultActivity
import kotlinx.coroutines.delay

/**
 * Always waits three seconds before notifying the activity.
 */
suspend fun delayedFinish(activity: BasePracticeResultActivity) {
    delay(3000)
    activity.onDelayElapsed()
}
