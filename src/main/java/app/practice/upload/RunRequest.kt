/*
 * Gives each upload task type its own runRequest overload, all sharing one ApiCalls.call wrapper
 * and the caller's showError flag, so the task's static type picks the call. downloadFile maps a
 * successful upload to the file passed in and discards the response.
 */
package app.practice.upload

import net.ApiCalls
import okhttp3.MediaType
import java.io.File

/*
 * The record uploader's server calls: each task's reply, or null when the call threw (its error
 * shown to the user when showError).
 */

internal suspend fun runRequest(showError: Boolean, task: ChatSignTask) = ApiCalls.call(showError) { task.run() }

internal suspend fun runRequest(showError: Boolean, task: ImageSignTask) = ApiCalls.call(showError) { task.run() }

internal suspend fun runRequest(showError: Boolean, task: AudioSignTask) = ApiCalls.call(showError) { task.run() }

internal suspend fun runRequest(showError: Boolean, task: AudioVoiceSaveTask) = ApiCalls.call(showError) { task.run() }

internal suspend fun runRequest(showError: Boolean, task: VideoSignTask) = ApiCalls.call(showError) { task.run() }

/** Sends a record file to the storage's signed URL (PUT); success carries the file. */
internal suspend fun downloadFile(file: File, url: String, mediaType: MediaType?): Result<Any?> =
    app.net.uploadFile(file, url, mediaType).map { file }
