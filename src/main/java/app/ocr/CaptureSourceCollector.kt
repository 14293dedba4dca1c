package app.ocr

suspend fun captureSourceCollector(fragment: OcrCaptureFragment) {
    // Suspends until the collecting scope is cancelled.
    fragment.captureSourceViewModel.sourceEvents.collect(PageIndexHandler(fragment))
}
