/*
 * Passes the view model's isLoading to FileUtils.collect along with a LoadingStateCollector bound
 * to the activity. CollectEssayHeaderCoroutine lets callers launch this as a suspend lambda, and
 * its invoke only forwards to collectEssayHeader.
 */
package app.composition.ui

import utils.FileUtils
import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun collectEssayHeader(activity: Composition2ModelEssayActivity) {
    FileUtils.collect(
        activity.getViewModel().isLoading,
        LoadingStateCollector(activity, null)
    )
}

/** Launchable form of [collectEssayHeader], as the Java callers construct it. */
class CollectEssayHeaderCoroutine(
    private val activity: Composition2ModelEssayActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectEssayHeader(activity)
    }
}
