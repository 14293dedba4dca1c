/*
 * Copies the picked image into deferredState's file and decodes it downsampled by height. It runs
 * compressBitmap on the decoded image and delivers the result on the main thread. When the copy
 * fails, null is passed on instead.
 */
package scan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine worker for ScanBitmapLoadJob in AbsScanActivity.
 * 加载扫描图片位图。
 */
internal suspend fun AbsScanActivity.ScanBitmapLoadJob(uri: Uri) {
    val base64Image = if (FileUtils.copyUriToFile(this, uri, deferredState.value)) {
        val path = deferredState.value.absolutePath
        val bitmap: Bitmap? = try {
            val options = BitmapFactory.Options().apply {
                // The first decode only fills in the image dimensions.
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(path, options)
            // Height divided by 400, truncated: 1000 pixels gives 2, so decoding yields 500;
            // heights under 400 give 0, clamped to 1.
            options.inSampleSize = options.outHeight / 400
            if (options.inSampleSize <= 0) options.inSampleSize = 1
            options.inJustDecodeBounds = false
            BitmapFactory.decodeFile(path, options)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        bitmap.compressBitmap()
    } else {
        null
    }
    withContext(Dispatchers.Main) {
        ScanResultCoroutine(base64Image)
    }
}
