package app.ai.async

import com.selnetix.xiaoyu.ai.AiMathAppliedProblemViewModel

/**
 * Applies the current show style again, so the answer-tip button follows the answer text that was
 * just collected.
 */
internal fun showMathAnswer(model: AiMathAppliedProblemViewModel) {
    model.applyStyles(model.currentShowStyle, model.state.get(), model.doneState.value == true)
}
