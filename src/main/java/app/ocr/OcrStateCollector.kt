package app.ocr

suspend fun ocrStateCollector(fragment: OcrCaptureFragment) {
    // Suspends until the collecting scope is cancelled.
    fragment.ocrScanViewModel.busyState.collect(ScanVisibilityHandler(fragment))
}
