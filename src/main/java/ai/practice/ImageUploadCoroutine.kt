/*
 * Uploads a captured image and starts a practice from it. A signature request supplies the url and
 * oss_key, and the file at imagePath is uploaded to that url as JPEG. On success, the capture view
 * model starts a practice whose input_oss is that key.
 */
package ai.practice

import android.app.Dialog
import app.network.NetworkUtils
import app.velrobex.model.AiPracticeStateHolder
import app.http.ContentTypes as MediaTypeHolder
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun imageUploadCoroutine(
    dialog: Dialog?,
    imagePath: String,
    fragment: MathOcrFragment,
) {
    val signResult = NetworkUtils.safeRequest { fileSignCoroutine() }
    if (signResult != null) {
        val url = signResult.url
        val result = NetworkUtils.uploadFile(File(imagePath), url, MediaTypeHolder.parse("image/jpeg"))
        // A failed upload starts nothing; scene_id is carried over from the view model's existing
        // start request.
        if (result.isSuccess) {
            fragment.captureSourceViewModel.startPractice(
                AiPracticeStartReq(
                    scene_id = fragment.captureSourceViewModel.startRequest.scene_id,
                    record_id = AiPracticeStateHolder.sessionId(),
                    input_oss = signResult.oss_key,
                ), true
            )
        }
    }
    // Closes the dialog on every outcome, including a null signature result.
    dialog?.dismiss()
}

/** Launchable form of [imageUploadCoroutine], as the Java callers construct it. */
internal class ImageUploadCoroutine(private val dialog: Dialog?, private val imagePath: String, private val fragment: MathOcrFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { imageUploadCoroutine(dialog, imagePath, fragment) }
}
