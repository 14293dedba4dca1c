/*
 * Holds the splash for minSplashMillis, then branches on the stored agree_privacy_popup flag. When
 * the flag is set, it waits for login with 3; when it is not, it opens the next screen with false.
 */
package app.startup

import app.common.PrefUtils
import com.selnetix.xiaoyu.StartPageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun startup(activity: StartPageActivity) {
    // If the launching scope is cancelled during this wait, neither branch runs.
    delay(activity.minSplashMillis)
    if (PrefUtils.getPrefBoolean("agree_privacy_popup")) {
        StartPageActivity.waitForLogin(activity, 3)
        return
    }
    val INITIAL_STATE: Int = StartPageActivity.INITIAL_STATE
    activity.openNextScreen(false)
}

/** The coroutine body SplashPreDrawListener launches: runs [startup] for its activity. */
class StartupContinuation(private val activity: StartPageActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startup(activity)
}
