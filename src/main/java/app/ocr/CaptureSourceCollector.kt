/*
 * Feeds the capture source view model's sourceEvents into a PageIndexHandler via
 * FileUtils.collect, suspending while collection runs; the class wraps this as a launchable
 * suspend block taking a CoroutineScope.
 */
package app.ocr

import utils.FileUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun captureSourceCollector(fragment: OcrCaptureFragment) {
    FileUtils.collect(fragment.captureSourceViewModel.sourceEvents, PageIndexHandler(fragment, null))
}

/** Launchable form of [captureSourceCollector], as the Java callers construct it. */
class CaptureSourceCollector(
    private val fragment: OcrCaptureFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        captureSourceCollector(fragment)
    }
}
