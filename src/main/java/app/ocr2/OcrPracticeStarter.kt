/*
 * Uploads the image at imagePath, or reuses a cached upload for that path, and uses the returned
 * oss_key to start an AI practice session through the fragment's view models. Any step without
 * file-sign data shows the confirm button again instead. The dialog, if one was given, is
 * dismissed after either outcome.
 */
package app.ocr2

import android.app.Dialog
import android.view.View
import app.common.ClientInfo
import com.selnetix.xiaoyu.common.network.BaseResponse
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.data.FileSignRsp
import com.selnetix.xiaoyu.ocr.OcrScanRequest
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The fragment supplies the view models and the binding. The dialog may be null.
 */
class OcrPracticeStarter(
    private val fragment: OcrUploadFragment,
    private val imagePath: String,
    private val dialog: Dialog?
) : suspend (CoroutineScope) -> Unit {
    /** Launchable form, as the Java caller constructs it. */
    constructor(fragment: OcrUploadFragment, imagePath: String, dialog: Dialog?, completion: Continuation<*>?) :
        this(fragment, imagePath, dialog)

    override suspend fun invoke(scope: CoroutineScope) = start()

    suspend fun start() {
        val scanViewModel = fragment.scanViewModel()
        val file = File(imagePath)

        // A missing path or a non-regular file yields a made-up response with code -1 and null
        // data, so control goes on to the button branch below.
        val uploadResult = if (!file.isFile || !file.exists()) {
            BaseResponse<FileSignRsp>(-1, null, "读取图片信息失败")
        } else {
            // The cache is keyed by the exact path string. A hit skips the network and is wrapped
            // with code 0.
            val cached = scanViewModel.uploadCache[imagePath]
            if (cached != null) {
                BaseResponse(0, cached, null)
            } else {
                scanViewModel.uploadFile(
                    file,
                    OcrScanRequest("", null, ArrayList(), 1, null, null)
                )
            }
        }

        // Only data is checked, not the response code, so any response that carries a FileSignRsp
        // counts as success.
        val fileSign = uploadResult.data
        if (fileSign != null) {
            val iPracticeSessionId = fragment.practiceSessionId()
            val clientId = ClientInfo.id()
            val aiPracticeStartReq = AiPracticeStartReq(
                iPracticeSessionId,
                clientId,
                input_oss = fileSign.oss_key
            )
            fragment.practiceConfirmViewModel().startPractice(aiPracticeStartReq, true)
        } else {
            // The missing-file case and a failed upload both end here.
            fragment.binding().btnConfirm.visibility = View.VISIBLE
        }
        // This runs after both branches, so the dialog closes whether or not practice started.
        dialog?.dismiss()
    }
}
