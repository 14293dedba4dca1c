package app.network

import java.io.File
import okhttp3.MediaType
import remote.ApiResponse

/**
 * The request helpers the math OCR/input coroutines call through one object: [safeRequest] (the
 * app's guarded server call) and [uploadFile] (PUT of a file to its signed url).
 */
object NetworkUtils {

    /** Runs one server call as app.network.safeRequest does: its payload on success, else null. */
    suspend fun <T> safeRequest(showToast: Boolean = true, block: suspend () -> ApiResponse<out T>?): T? =
        app.network.safeRequest(showToast, block)

    /** PUTs [file] to its signed [url] as app.net.uploadFile does. */
    suspend fun uploadFile(file: File, url: String, mediaType: MediaType?): Result<Unit> =
        app.net.uploadFile(file, url, mediaType)
}
