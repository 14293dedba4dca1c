/*
 * Collects the follow-sentence view model's result flow with a FollowSentenceCollector bound to
 * the manager, suspending while collection runs.
 */
package app.ai.async

import com.selnetix.xiaoyu.ai.AiFollowSentenceManager
import com.selnetix.xiaoyu.ai.AiFollowSentenceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * If the view model is another type, the safe cast yields null and the function returns without
 * collecting.
 */
suspend fun collectFollowSentence(manager: AiFollowSentenceManager) {
    (manager.viewModel as? AiFollowSentenceViewModel)
        ?.resultFlow
        ?.collect(FollowSentenceCollector(manager))
}

/** Launchable form of [collectFollowSentence], as the Java callers construct it. */
class FollowSentenceCollect(private val manager: AiFollowSentenceManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { collectFollowSentence(manager) }
}
