package app.ocr

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ocrFileDecode(
    holder: Ref.ObjectRef<Bitmap?>,
    activity: com.selnetix.xiaoyu.ocr.WordOcrScanActivity,
    filePath: String,
    request: com.selnetix.xiaoyu.ocr.OcrScanRequest
) {
    val model = activity.ocrScanViewModel
    val savePath =
        com.selnetix.xiaoyu.common.util.FileUtils.getFile(model.tempDir, "ocr_bitmap.jpg").absolutePath
    // Downscale the source image into the temp file before decoding it
    val length = com.selnetix.xiaoyu.common.util.ImageSampler.resize(
        filePath,
        savePath,
        800,
        800
    )
    // A non-positive length from resize means nothing usable was written, so decoding is skipped.
    holder.element = if (length > 0) {
        try {
            BitmapFactory.decodeFile(savePath)
        } catch (ignored: java.lang.Exception) {
            // A decode failure leaves the holder null rather than throwing.
            null
        }
    } else {
        null
    }
    // The continuation always runs on the main thread, even when the holder is null.
    withContext(Dispatchers.Main) {
        activity.ocrPreviewContinuation(holder, request)
    }
}
