package app.ai.async

import com.selnetix.xiaoyu.ai.AiGuessDrawSomethingPracticeManager
import com.selnetix.xiaoyu.ai.AiGuessDrawSomethingPracticeViewModel

/**
 * The cast throws if the manager holds a different view model type.
 */
suspend fun collectGuessDraw(manager: AiGuessDrawSomethingPracticeManager) {
    (manager.viewModel() as AiGuessDrawSomethingPracticeViewModel).roundEvents.collect(GuessDrawCollector(manager))
}
