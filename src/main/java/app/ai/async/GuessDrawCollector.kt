/*
 * Flow collector that turns the tip dialog's click commands into calls on the guess-draw manager
 * and its view model.
 */
package app.ai.async

import com.selnetix.xiaoyu.ai.AiGuessDrawSomethingPracticeManager
import com.selnetix.xiaoyu.ai.AiGuessDrawSomethingPracticeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Acts on the buttons of the drawing tip dialog: "CLICK_TYPE_CAPTURE" opens the capture cropper for
 * the finished drawing (its upload continues in the manager's onActivityResult),
 * "CLICK_TYPE_CHANGE" asks the AI teacher for another picture, "CLICK_TYPE_QUITE" leaves the game (the session
 * closes, no report opens).
 */
class GuessDrawCollector(private val manager: AiGuessDrawSomethingPracticeManager) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast expects the manager's viewModel to be the guess-draw view model, and it runs
        // for every value, even one that matches no command.
        val viewModel = manager.viewModel as AiGuessDrawSomethingPracticeViewModel
        // Commands are matched by string equality, so null or any unknown value does nothing.
        when (value) {
            "CLICK_TYPE_CAPTURE" -> manager.submitAnswer(null, null)
            "CLICK_TYPE_CHANGE" -> {
                // Change and quit both clear isUploading before acting, while capture leaves the
                // flag unchanged here.
                viewModel.isUploading.value = false
                viewModel.sendText("换一题", 6, null)
                viewModel.changeState(21)
            }
            "CLICK_TYPE_QUITE" -> {
                viewModel.isUploading.value = false
                manager.finish()
            }
        }
    }
}
