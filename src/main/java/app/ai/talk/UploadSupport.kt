/*
 * Upload helpers. retry repeats a server call until it yields a payload, and resolveUploadPath
 * turns a cropped image into a JPEG path ready to send.
 */
package app.ai.talk

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.events.AppHost
import net.ApiCalls
import remote.ApiResponse
import java.io.File
import java.io.FileOutputStream

/**
 * Runs a server call up to three times until it yields a payload: the data of a successful
 * [ApiResponse], or the value itself for other results. Only the last failure is shown, and only
 * when [showError].
 */
internal suspend fun retry(showError: Boolean = true, block: suspend () -> Any?): Any? {
    val attempts = 3
    for (attempt in 1..attempts) {
        // Errors can show only on the third attempt, so attempts 1 and 2 fail silently.
        val rsp = ApiCalls.call(showError && attempt == attempts) { block() }
        val data = if (rsp is ApiResponse<*>) {
            // A successful response with null data counts as a failure, so another attempt
            // follows.
            if (rsp.isSuccess) rsp.data else null
        } else rsp
        if (data != null) return data
    }
    return null
}

/**
 * The path of the JPEG file to upload for the cropped image at [path]: a JPEG is sent as it is,
 * any other image is re-encoded into the cache directory, named after [tag].
 */
internal fun resolveUploadPath(tag: String?, path: String): String {
    val lower = path.lowercase()
    // The check ignores case, so a.JPG or b.Jpeg comes back unchanged without decoding.
    if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return path
    // A file that cannot be decoded falls back to its own path instead of failing.
    val bitmap = BitmapFactory.decodeFile(path) ?: return path
    // One tag gives one file name, so a later upload with the same tag overwrites the earlier
    // cache file.
    val out = File(AppHost.instance.cacheDir(), "upload_" + (tag ?: "image") + ".jpg")
    FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    bitmap.recycle()
    return out.absolutePath
}
