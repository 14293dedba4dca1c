package app.ai.async

import com.selnetix.xiaoyu.ai.AiPreviewViewModel

suspend fun runPreviewWait(model: AiPreviewViewModel, value: Int) {
    // Forwards the caller's value unchanged on the same flow as the countdown.
    model.eventFlow2.emit(value)
}
