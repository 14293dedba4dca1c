/*
 * Merges header, result view and footer into one view and captures it as a bitmap. It writes that
 * bitmap as a JPEG into a newly created media entry through the content resolver. On the main
 * thread it then dismisses the dialog and shows a saved or failed message. Capture and writing run
 * on whatever dispatcher the caller launched on; only the final UI step switches.
 * SaveBitmapToGallery holds the inputs as fields and runs the function as a suspend lambda.
 */
package app.practice.result

import ai.practice.view.ShareExtraLayoutBinding
import android.app.Dialog
import android.graphics.Bitmap
import android.view.View
import app.io.closeQuietly
import events.FragmentResultBus
import utils.FileUtils
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity
import java.io.OutputStream
import app.common.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastHandle
import kotlin.coroutines.Continuation

private suspend fun saveBitmapToGallery(
    binding: ShareExtraLayoutBinding,
    resultView: View,
    activity: BasePracticeResultActivity<*>,
    dialog: Dialog
) {
    val result = run {
        val mergeView = FileUtils.mergeViews(
            binding.headerLayout,
            resultView,
            binding.footerView
        )
        val bitmap = FragmentResultBus.captureViews(mergeView)
        // format is declared nullable, so the PNG fallback passed to compress is taken only if it
        // is null; here it is always JPEG.
        val format: Bitmap.CompressFormat? = Bitmap.CompressFormat.JPEG
        // The millisecond timestamp gives saves at different moments different file names.
        val fileName = "XiaoYuLaoShi_${System.currentTimeMillis()}.jpg"
        val uri = FileUtils.createMediaUri(
            activity.contentResolver,
            fileName,
            "image/jpeg",
            true,
            false
        )
        var outputStream: OutputStream? = null
        var isSuccess = false
        // isSuccess is set only after a stream was opened and compress returned. A null stream or
        // an exception leaves it false. The stream is closed in finally on every path.
        try {
            outputStream = activity.contentResolver.openOutputStream(uri)
            if (outputStream != null) {
                val saved = bitmap.compress(
                    format ?: Bitmap.CompressFormat.PNG,
                    100,
                    outputStream
                )
                if (saved) {
                    outputStream.flush()
                }
                isSuccess = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeQuietly(outputStream)
        }
        isSuccess
    }
    // Dismissing the dialog and showing the message are UI work, hence the switch to
    // Dispatchers.Main.
    withContext(Dispatchers.Main) {
        showSaveResult(dialog, result)
    }
}

/** Closes the loading toast and tells the user whether the card reached the gallery. */
private fun showSaveResult(dialog: Dialog, saved: Boolean) {
    dialog.dismiss()
    AppUtils.showMessage(if (saved) "保存成功" else "保存失败")
}

/** Launchable form of [saveBitmapToGallery], as BasePracticeResultActivity.generateShareCard builds it. */
class SaveBitmapToGallery(
    private val binding: ShareExtraLayoutBinding,
    private val resultView: View,
    private val activity: BasePracticeResultActivity<*>,
    private val dialog: ToastHandle?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveBitmapToGallery(binding, resultView, activity, dialog as Dialog)
}
