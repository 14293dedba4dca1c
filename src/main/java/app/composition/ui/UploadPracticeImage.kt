/*
 * Uploads a local image and, if the upload succeeds, starts a picture-talk practice through the
 * launching fragment's view model. invoke first fetches an upload signature with FileSignCoroutine
 * inside safeRequest. It then uploads the file to the signed URL and builds an AiPracticeStartReq
 * from the signature's oss_key and the capture source's create_type. The optional dialog is
 * dismissed after either branch completes normally.
 */
package app.composition.ui

import android.app.Dialog
import app.velrobex.model.AiPracticeStateHolder
import app.network.safeRequest
import app.network.uploadImage
import app.practice.PictureTalkPractice
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import okhttp3.MediaType.Companion.toMediaType
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UploadPracticeImage(
    private val dialog: Dialog?,
    private val imagePath: String,
    private val launcher: CompositionPracticeFragment,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** ContextHolder launches it as a coroutine body. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        /**
         * 上传图片方法
         */
        val fileSign = safeRequest { FileSignCoroutine()() }
        // A null signature skips both the upload and the practice start, but execution still
        // reaches the dismiss below.
        if (fileSign != null) {
            val uploadUrl = fileSign.url
            val file = File(imagePath)
            // The media type is always image/jpeg; the file's own extension or contents are not
            // checked.
            val mediaType = "image/jpeg".toMediaType()
            val uploadResult = uploadImage(file, uploadUrl, mediaType)

            // If the upload fails, no practice starts. The request reuses the oss_key from the
            // same signature that supplied the upload URL.
            if (uploadResult.isSuccess) {
                // 上传成功后启动练习
                val req = AiPracticeStartReq(
                    scene_id = PictureTalkPractice.PICTURE_TALK.key,
                    create_type = launcher.captureSourceViewModel.startRequest.create_type,
                    input_oss = fileSign.oss_key
                )
                launcher.viewModel().startPractice(req, true)
            }
        }
        // The dialog is nullable, so callers may pass no dialog at all.
        dialog?.dismiss()
    }
}
