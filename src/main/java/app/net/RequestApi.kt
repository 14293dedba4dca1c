/*
 * Two network helpers. requestApi runs an ApiRequest through ApiCalls.callForData. uploadFile
 * sends a file body with one shared OkHttpClient on the IO dispatcher and turns every outcome into
 * a Result.
 */
package app.net

import net.ApiCalls
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import remote.ApiResponse
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One server call described as an object; [invoke] sends it. */
interface ApiRequest<T> {
    suspend operator fun invoke(): ApiResponse<T>?
}

/**
 * The payload of a successful [request]; null when it failed or the server refused it, whose
 * message is shown when [showError].
 */
suspend fun <T> requestApi(showError: Boolean, request: ApiRequest<T>): T? =
    ApiCalls.callForData(showError) { request() }

/**
 * Created on the first upload and reused for every later one, so uploads share its connection
 * pool.
 */
private val uploadClient by lazy { OkHttpClient() }

/**
 * PUTs [file] to the signed [url] with the given content type; success when the storage answered
 * with a 2xx code.
 */
suspend fun uploadFile(file: File, url: String, mediaType: MediaType?): Result<Unit> =
    withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url(url).put(file.asRequestBody(mediaType)).build()
            // use closes the response whether or not it succeeded, so its connection is released.
            uploadClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    Result.success(Unit)
                } else {
                    // For example, a 403 reply gives a failure with the message upload failed:
                    // HTTP 403.
                    Result.failure(IOException("upload failed: HTTP " + response.code))
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
