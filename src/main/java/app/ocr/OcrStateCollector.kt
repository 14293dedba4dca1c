/*
 * Collects the scan view model's busyState into a ScanVisibilityHandler for the fragment via
 * FileUtils.collect; the class wraps that suspending collection as a launchable block taking a
 * CoroutineScope.
 */
package app.ocr

import utils.FileUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ocrStateCollector(fragment: OcrCaptureFragment) {
    FileUtils.collect(fragment.ocrScanViewModel.busyState, ScanVisibilityHandler(fragment, null))
}

/** Launchable form of [ocrStateCollector], as the Java callers construct it. */
class OcrStateCollector(
    private val fragment: OcrCaptureFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ocrStateCollector(fragment)
    }
}
