/*
 * Suspends for 200 milliseconds, then finishes the scan activity; the class wraps this as a
 * suspend block over a CoroutineScope. Cancellation during the delay skips the finish.
 */
package app.ocr
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ocrFinishDelayShort(activity: com.selnetix.xiaoyu.ocr.WordOcrScanActivity) {
    kotlinx.coroutines.delay(200)
    activity.finish()
}

/** Launchable form of [ocrFinishDelayShort], as the Java callers construct it. */
class OcrFinishDelayShort(
    private val activity: com.selnetix.xiaoyu.ocr.WordOcrScanActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ocrFinishDelayShort(activity)
    }
}
