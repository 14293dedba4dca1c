/*
 * Passes the view model's events to FileUtils.collect along with a ListChangeCollector bound to
 * the activity. CollectEssayFooterCoroutine lets callers launch this as a suspend lambda, and its
 * invoke only forwards to collectEssayFooter.
 */
package app.composition.ui

import utils.FileUtils
import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun collectEssayFooter(activity: Composition2ModelEssayActivity) {
    FileUtils.collect(
        activity.getViewModel().events,
        ListChangeCollector(activity, null)
    )
}

/** Launchable form of [collectEssayFooter], as the Java callers construct it. */
class CollectEssayFooterCoroutine(
    private val activity: Composition2ModelEssayActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectEssayFooter(activity)
    }
}
