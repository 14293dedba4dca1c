package app.ai.async

import com.selnetix.xiaoyu.ai.AiPreviewViewModel

suspend fun runPreviewCountdown(model: AiPreviewViewModel) {
    // Starts the preview countdown by emitting the fixed value 120.
    model.eventFlow2.emit(120)
}
