package app.ocr

suspend fun captureQueueCollector(fragment: OcrCaptureFragment) {
    // Suspends until the collecting scope is cancelled.
    fragment.captureSourceViewModel.selectedSourceFlow.collect(OcrSourceHandler(fragment))
}
