/*
 * Refreshes the answer list from the model's collected items, then applies the current show style
 * again with the present state and done flag.
 */
package app.ai.async

import app.practice.chat.ChatMessageAdapter
import com.selnetix.xiaoyu.ai.AiMathAppliedProblemViewModel

/**
 * Hands the answer's rows to the answer sheet's list (the step of the left-out AppliedProblemRefresh) and applies the
 * current show style again, so the answer-tip button follows the answer text that was just collected.
 */
internal fun showMathAnswer(model: AiMathAppliedProblemViewModel) {
    (model.cacheState.value as ChatMessageAdapter).setItems(model.collectedItems)
    // A null doneState counts as not done, the same as false.
    model.applyStyles(model.currentShowStyle, model.state.get(), model.doneState.value == true)
}
