/*
 * Copies a file into shared storage through MediaStore and then shows a toast on the main thread.
 * If the file cannot be opened, nothing is inserted. Otherwise a MIME type is worked out, a media
 * entry is inserted and the bytes are copied in, and a failed copy removes the entry again.
 */
package app.debug

import android.content.ContentValues
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Files

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.FileUtils
import streams.copyStream

/**
 * 把文件保存到公共下载目录，再回主线程提示结果。
 */
class MediaSaveTask(
    private val fragment: DevToolsFragment,
    private val file: File,
    private val fileName: String?,
    private val deleteSource: Boolean,
) {

    @Suppress("DEPRECATION")
    suspend fun combine() {
        val context = fragment.requireContext()
        // Any open failure yields null, which skips the whole insert and ends in the failure
        // toast.
        val sourceStream: InputStream? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Files.newInputStream(file.toPath())
            } else {
                FileInputStream(file)
            }
        } catch (e: Exception) {
            null
        }
        val saved: Uri? = if (sourceStream == null) {
            null
        } else {
            var mime: String?
            if (file.isFile) {
                val path = file.absolutePath
                val ext = MimeTypeMap.getFileExtensionFromUrl(path)
                mime = try {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // The file's media metadata is read only when the extension gives no type. The
                // retriever is released in finally even if setDataSource throws.
                if (mime == null) {
                    val mmr = MediaMetadataRetriever()
                    try {
                        mmr.setDataSource(path)
                        mime = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            mmr.release()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    // Content probing through java.nio is the last fallback and is available only
                    // from API 26 on.
                    if (mime == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            mime = Files.probeContentType(file.toPath())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                mime = null
            }
            // An empty fileName, like a null one, falls back to the file's own name.
            var name: String? = if (fileName.isNullOrEmpty()) file.name else fileName
            val safeMime = mime ?: "*/*"
            // 没有文件名时用时间戳加 MIME 子类型作为文件名
            if (name == null) {
                name = "Media_" + System.currentTimeMillis()
                val suffix = if (safeMime.split("/").size > 1) safeMime.split("/")[1] else null
                if (suffix != null && suffix.length > 1) {
                    name = "$name.$suffix"
                }
            }
            val resolver = context.contentResolver
            // The second insert, with the third flag false, runs only if the first one returns
            // null.
            var result: Uri? = FileUtils.insertMedia(resolver, name, safeMime, true, true)
            if (result == null) {
                result = FileUtils.insertMedia(resolver, name, safeMime, false, true)
            }
            if (result == null) {
                null
            } else {
                val output: OutputStream? = try {
                    resolver.openOutputStream(result)
                } catch (e: Exception) {
                    null
                }
                val ok = copyStream(sourceStream, output)
                if (!ok) {
                    // Removing the entry keeps a failed copy from leaving an empty or partial file
                    // in the media store.
                    resolver.delete(result, null, null)
                    null
                } else {
                    // On API 29 and up, setting IS_PENDING to 0 publishes the entry so other apps
                    // can see it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val cv = ContentValues()
                        cv.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        resolver.update(result, cv, null, null)
                    }
                    result
                }
            }
        }
        val toast: String = if (saved == null) {
            "保存失败"
        } else {
            // The source file is removed only after the copy succeeded, so a failed save never
            // loses it.
            if (deleteSource) {
                file.delete()
            }
            "已保存至下载"
        }
        withContext(Dispatchers.Main) {
            DismissDialogToast(toast, null).invokeSuspend(Unit)
        }
    }
}
