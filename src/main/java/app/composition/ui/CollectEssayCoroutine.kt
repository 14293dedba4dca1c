/*
 * Passes the view model's charCountState to FileUtils.collect along with a WordCountCollector
 * bound to the activity. CollectEssayCoroutine lets callers launch this as a suspend lambda, and
 * its invoke only forwards to collectEssay.
 */
package app.composition.ui

import utils.FileUtils
import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun collectEssay(activity: Composition2ModelEssayActivity) {
    FileUtils.collect(
        activity.getViewModel().charCountState,
        WordCountCollector(activity, null)
    )
}

/** Launchable form of [collectEssay], as the Java callers construct it. */
class CollectEssayCoroutine(
    private val activity: Composition2ModelEssayActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectEssay(activity)
    }
}
