package app.practice.result

import ai.practice.view.ShareExtraLayoutBinding
import android.app.Dialog
import android.graphics.Bitmap
import android.view.View
import app.common.AppUtils
import app.events.AppHost
import app.ext.saveBitmap
import events.FragmentResultBus
import utils.FileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastHandle
import kotlin.coroutines.Continuation
import org.json.JSONObject

private suspend fun shareBitmap(
    binding: ShareExtraLayoutBinding,
    resultView: View,
    dialog: Dialog
) {
    val shouldShow = run {
        val mergeView = FileUtils.mergeViews(
            binding.headerLayout,
            resultView,
            binding.footerView
        )
        val bitmap = FragmentResultBus.captureViews(mergeView)
        // The fixed name means every share reuses one path in the cache dir rather than a new file
        // per call.
        val shareFile = File(AppHost.instance.cacheDir(), "XiaoYuLaoShi_share.jpg")
        val saveSuccess = saveBitmap(
            bitmap,
            Bitmap.CompressFormat.JPEG,
            shareFile
        )
        // shouldShow is dispatchHandlers' result when the save succeeded and false otherwise.
        // showShareResult receives it but only dismisses the dialog.
        if (saveSuccess) {
            val params = JSONObject()
            params.put("PARAMS_PATH", shareFile.absolutePath)
            params.put("PARAMS_TYPE", "image/*")
            AppUtils.dispatchHandlers(params)
        } else {
            false
        }
    }
    withContext(Dispatchers.Main) {
        showShareResult(dialog, shouldShow)
    }
}

/** Closes the loading toast once the share sheet has been handed the card (or the save failed). */
private fun showShareResult(dialog: Dialog, shared: Boolean) {
    dialog.dismiss()
}

/** Launchable form of [shareBitmap], as BasePracticeResultActivity.generatePosterCard builds it. */
class ShareBitmap(
    private val binding: ShareExtraLayoutBinding,
    private val resultView: View,
    private val dialog: ToastHandle?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = shareBitmap(binding, resultView, dialog as Dialog)
}
