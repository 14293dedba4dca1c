/*
 * Coroutine body that fetches an upload signature and the image path in parallel, uploads the file
 * as JPEG to the signed URL, reports the outcome to the practice manager and dismisses the dialog.
 */
package app.ai.talk

import android.app.Dialog
import app.http.ContentTypes
import app.net.uploadFile
import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager
import com.selnetix.xiaoyu.data.FileSignRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class UploadSignedImageTask(private val practiceManager: VelroBexPracticeManager<*>, private val dialog: Dialog?, private val initialValue: String?, private val selectLabel: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
                // If either async fails, coroutineScope cancels the other and rethrows here, so
                // the dialog is not dismissed.
                coroutineScope {
                    // 并发获取上传签名和待上传图片路径
                    val signDeferred = async(Dispatchers.IO) { SignFileWithRetryTask() }
                    val croppedPathDeferred = async(Dispatchers.IO) { resolveUploadPath(initialValue, selectLabel) }

                    val sign = signDeferred.await() as FileSignRsp?
                    val croppedPath = croppedPathDeferred.await()

                    // A null signature becomes a failed Result, so onImageUploaded receives an
                    // outcome on both success and failure.
                    val uploadResult = sign?.run { uploadFile(file = File(croppedPath), url = url, mediaType = ContentTypes.parse("image/jpeg")) } ?: Result.failure(Throwable("图片签名失败"))
                    practiceManager.onImageUploaded(croppedPath, sign, uploadResult)
                    dialog?.dismiss()
                }
            }
}
