package app.ai.async

import com.selnetix.xiaoyu.ai.AiFollowSentenceManager
import com.selnetix.xiaoyu.ai.AiFollowSentenceViewModel

/**
 * Does nothing when the current view model is not a follow sentence model.
 */
suspend fun collectFollowSentence(manager: AiFollowSentenceManager) {
    (manager.currentViewModel() as? AiFollowSentenceViewModel)
        ?.resultFlow
        ?.collect(FollowSentenceCollector(manager))
}
