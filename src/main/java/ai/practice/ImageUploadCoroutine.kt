package ai.practice

import android.app.Dialog
import app.network.NetworkUtils
import app.session.AiPracticeStateHolder
import app.tls.MediaTypeHolder
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import java.io.File

/**
 * Signs, uploads the JPEG, then starts practice with the stored oss_key under the current scene.
 */
internal suspend fun imageUploadCoroutine(
    dialog: Dialog?,
    imagePath: String,
    fragment: MathOcrFragment,
) {
    val signResult = NetworkUtils.safeRequest { fileSignCoroutine() }
    if (signResult != null) {
        val url = signResult.url
        // The upload goes to the signed URL, while the practice start refers to the file by its
        // oss_key, not by that URL.
        val result = NetworkUtils.uploadFile(File(imagePath), url, MediaTypeHolder.parse("image/jpeg"))
        // On a failed upload nothing starts, but the dialog is still dismissed below.
        if (result.isSuccess) {
            fragment.viewModel.startPractice(
                AiPracticeStartReq(
                    scene_id = fragment.viewModel.startRequest.scene_id,
                    session_id = AiPracticeStateHolder.sessionId(),
                    oss_key = signResult.oss_key,
                ), true
            )
        }
    }
    dialog?.dismiss()
}
