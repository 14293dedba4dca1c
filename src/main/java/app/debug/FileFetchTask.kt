/*
 * Uploads the file with the cache key through LogUploader, then on the main thread passes any
 * upload failure, or null on success, to UploadResultToast.
 */
package app.debug

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import s5.s_2

import app.practice.LogUploader

/**
 * 上传文件，再回主线程提示结果。
 */
class FileFetchTask(
    private val file: File,
    private val cacheKey: String,
) {
    suspend fun combine() {
        val msg = LogUploader.uploadLogs(file, s_2.a, cacheKey)
        withContext(Dispatchers.Main) {
            UploadResultToast(msg.exceptionOrNull(), null).invokeSuspend(Unit)
        }
    }
}
