package app.practice.result

import com.selnetix.xiaoyu.practice.CaptureSourceViewModel

suspend fun updateLastIndex(model: CaptureSourceViewModel) {
    // Emits the last index; an empty path list emits -1.
    model.sourceEvents.emit(model.ocrImagePaths.size - 1)
}
