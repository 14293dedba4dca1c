package app.ocr

suspend fun ocrFinishDelayShort(activity: com.selnetix.xiaoyu.ocr.WordOcrScanActivity) {
    // Waits 200 ms before closing the activity.
    kotlinx.coroutines.delay(200)
    activity.finish()
}
