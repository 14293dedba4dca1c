package app.practice.result

import com.selnetix.xiaoyu.practice.CaptureSourceViewModel

suspend fun updateLastIndex(model: CaptureSourceViewModel) {
    // Emits the last index; an empty path list emits -1.
    model.sourceEvents.emit(model.ocrImagePaths.size - 1)
}

/** Launchable form of [updateLastIndex], as CaptureSourceViewModel starts it after adding a picture. */
class UpdateLastIndex(private val model: CaptureSourceViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateLastIndex(model)
}
