/*
 * Routes values of the scan view model's resultFlow to a BaseResponseHandler built for the
 * fragment, using FileUtils.collect; the class exposes this as a suspend block over a
 * CoroutineScope.
 */
package app.ocr

import utils.FileUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ocrStatusCollector(fragment: OcrCaptureFragment) {
    FileUtils.collect(fragment.ocrScanViewModel.resultFlow, BaseResponseHandler(fragment, null))
}

/** Launchable form of [ocrStatusCollector], as the Java callers construct it. */
class OcrStatusCollector(
    private val fragment: OcrCaptureFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ocrStatusCollector(fragment)
    }
}
