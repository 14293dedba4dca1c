/*
 * Collects the guess-and-draw view model's round events with a GuessDrawCollector bound to the
 * manager, until the flow ends or the coroutine is cancelled.
 */
package app.ai.async

import com.selnetix.xiaoyu.ai.AiGuessDrawSomethingPracticeManager
import com.selnetix.xiaoyu.ai.AiGuessDrawSomethingPracticeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * This cast is unchecked and throws ClassCastException for any other view model type, unlike the
 * safe cast in collectFollowSentence.
 */
suspend fun collectGuessDraw(manager: AiGuessDrawSomethingPracticeManager) {
    (manager.viewModel as AiGuessDrawSomethingPracticeViewModel).roundEvents.collect(GuessDrawCollector(manager))
}

/** Launchable form of [collectGuessDraw], as the Java callers construct it. */
class GuessDrawCollect(private val manager: AiGuessDrawSomethingPracticeManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { collectGuessDraw(manager) }
}
