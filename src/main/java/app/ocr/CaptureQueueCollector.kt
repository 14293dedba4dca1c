/*
 * Collects the capture source view model's sourceFlow into an OcrSourceHandler through
 * FileUtils.collect; the class lets callers launch that collection as a suspend block on a
 * CoroutineScope.
 */
package app.ocr

import utils.FileUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun captureQueueCollector(fragment: OcrCaptureFragment) {
    FileUtils.collect(fragment.captureSourceViewModel.sourceFlow, OcrSourceHandler(fragment, null))
}

/** Launchable form of [captureQueueCollector], as the Java callers construct it. */
class CaptureQueueCollector(
    private val fragment: OcrCaptureFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        captureQueueCollector(fragment)
    }
}
