package app.ocr

suspend fun ocrFinishDelayLong(activity: com.selnetix.xiaoyu.ocr.WordOcrScanActivity) {
    // Waits 500 ms before closing the activity.
    kotlinx.coroutines.delay(500)
    activity.finish()
}
