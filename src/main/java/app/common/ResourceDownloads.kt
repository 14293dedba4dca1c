/*
 * Fetches remote files through one shared OkHttp client. downloadFile writes a URL into a new
 * temporary file and checks it, and saveImageToGallery streams an image URL into an existing
 * media-store entry. Both run on the IO dispatcher because execute blocks. Both return failures as
 * a Result and remove what they wrote.
 */
package app.common

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.json.JsonConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** The app's JSON converter, for reading cached resource files. */
internal fun jsonParser(): JsonConverter = cache

/**
 * Created on first use and then shared, so both functions reuse one connection pool.
 */
private val downloadClient: OkHttpClient by lazy { OkHttpClient() }

/**
 * Downloads url into a new file in directory dir. With a non-empty md5 the file must match it.
 * Returns the file, or the failure (the partial file is removed).
 */
internal suspend fun downloadFile(url: String, dir: String, md5: String): Result<Any?> = withContext(Dispatchers.IO) {
    val target = File(dir, "download_" + System.currentTimeMillis() + ".tmp")
    try {
        target.parentFile?.mkdirs()
        // use closes the response and its body, even when an exception is thrown inside.
        downloadClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code + " for " + url)
            val body = response.body ?: throw IOException("Empty body for $url")
            body.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        }
        // The comparison is exact string equality, so md5 must have the same form that fileMd5
        // returns.
        if (md5.isNotEmpty() && target.fileMd5() != md5) {
            throw IOException("MD5 mismatch for $url")
        }
        Result.success(target)
    } catch (e: Exception) {
        // Deletes the partial or mismatched file, so a failure leaves nothing behind in dir.
        target.delete()
        Result.failure(e)
    }
}

/**
 * Downloads the image at the url (image) into the media-store entry uri (made with
 * FileUtils.createMediaUri), then marks the entry finished. Fails when the download or the write
 * fails.
 */
suspend fun ContentResolver.saveImageToGallery(uri: Uri, image: Any?): Result<Uri> = withContext(Dispatchers.IO) {
    try {
        val imageUrl = image?.toString()
        // A null image, or one whose text is empty, fails here before any request is made.
        if (imageUrl.isNullOrEmpty()) throw IOException("No image url")
        downloadClient.newCall(Request.Builder().url(imageUrl).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code + " for " + imageUrl)
            val body = response.body ?: throw IOException("Empty body for $imageUrl")
            val out = openOutputStream(uri) ?: throw IOException("Cannot write $uri")
            out.use { body.byteStream().copyTo(it) }
        }
        // Clearing IS_PENDING, a column that exists from API 29, lets other apps see the entry.
        if (Build.VERSION.SDK_INT >= 29) {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            update(uri, values, null, null)
        }
        Result.success(uri)
    } catch (e: Exception) {
        // The entry is deleted on any failure, so a broken image does not stay in the gallery.
        delete(uri, null, null)
        Result.failure(e)
    }
}
