/*
 * request hands block to ApiCalls.callForData with true as its first argument; saveBitmap writes a
 * bitmap to a file, making the parent folders first.
 */
package app.ext

import android.graphics.Bitmap
import net.ApiCalls
import remote.ApiResponse
import java.io.File
import java.io.FileOutputStream

/**
 * The payload of a successful server call of [block]; null when the call failed or the server
 * refused it (its message is shown to the user).
 */
suspend fun <T> request(block: suspend () -> ApiResponse<T>?): T? = ApiCalls.callForData(true, block)

/** Writes [bitmap] to [file] in [format] at full quality; false when it could not be written. */
fun saveBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, file: File): Boolean {
    return try {
        file.parentFile?.mkdirs()
        // use closes the stream even when compress throws; any exception, such as a missing folder
        // after a failed mkdirs, is printed and becomes false.
        FileOutputStream(file).use { out ->
            val saved = bitmap.compress(format, 100, out)
            out.flush()
            saved
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
