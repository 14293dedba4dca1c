/*
 * Downscales an image file into a temp JPEG, decodes it into the shared holder, then hands off to
 * OcrPreviewContinuation on the main dispatcher; the class packages these arguments as a
 * launchable suspend block. The holder links the two steps: it is written before the preview step
 * runs and holds null when compression or decoding fails.
 */
package app.ocr

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import C5.ObjectHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ocrFileDecode(
    holder: ObjectHolder,
    activity: com.selnetix.xiaoyu.ocr.WordOcrScanActivity,
    filePath: String,
    request: com.selnetix.xiaoyu.ocr.OcrScanRequest
) {
    val model = activity.ocrScanViewModel
    val savePath =
        java.io.File(model.tempDir, "ocr_bitmap.jpg").absolutePath
    // Downscale the source image into the temp file before decoding it
    val length = image.ImageCompressor.compress(
        filePath,
        savePath,
        800,
        800
    )
    // A non-positive compressed length and a decode exception both leave null in the holder
    // instead of throwing.
    holder.value = if (length > 0) {
        try {
            BitmapFactory.decodeFile(savePath)
        } catch (ignored: java.lang.Exception) {
            null
        }
    } else {
        null
    }
    withContext(Dispatchers.Main) {
        OcrPreviewContinuation(activity, holder, request, null).invokeSuspend(Unit)
    }
}

/** Launchable form of [ocrFileDecode], as the Java callers construct it. */
class OcrFileDecode(
    private val holder: ObjectHolder,
    private val activity: com.selnetix.xiaoyu.ocr.WordOcrScanActivity,
    private val filePath: String,
    private val request: com.selnetix.xiaoyu.ocr.OcrScanRequest,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ocrFileDecode(holder, activity, filePath, request)
    }
}
