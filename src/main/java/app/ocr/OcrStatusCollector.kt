package app.ocr

suspend fun ocrStatusCollector(fragment: OcrCaptureFragment) {
    // Suspends until the collecting scope is cancelled.
    fragment.ocrScanViewModel.resultFlow.collect(BaseResponseHandler(fragment))
}
