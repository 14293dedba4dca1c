/*
 * Sends the typed problem through chatOnceCoroutine and acts on the reply. An empty answer shows a
 * failure message and restores the confirm button so the user can retry. A non-empty answer
 * becomes an AiPracticeStartReq stored on the fragment, and then the fragment is dismissed.
 */
package ai.practice

import android.app.Dialog
import ai.practice.view.MathInputDialogBinding
import app.practice.MathAppliedProblemPracticeType
import app.common.AppUtils
import app.network.NetworkUtils
import app.velrobex.model.AiPracticeStateHolder
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun analysisDialogCoroutine(
    dialog: Dialog?,
    fragment: MathInputDialogFragment,
    problemText: String,
) {
    val result = NetworkUtils.safeRequest { chatOnceCoroutine(fragment, problemText) }
    if (result != null) {
        if (result.answer.isNullOrEmpty()) {
            AppUtils.showMessage("题目解析失败")
            val binding = fragment.binding as MathInputDialogBinding
            binding.btnConfirm.isEnabled = true
            binding.btnConfirm.text = "确认"
        } else {
            val key = MathAppliedProblemPracticeType.key
            val id = AiPracticeStateHolder.sessionId()
            val answer = result.answer
            fragment.request = AiPracticeStartReq(key, id, content = problemText, extra_answer = answer)
            // Dismissing with state loss allowed avoids an exception if the fragment's state was
            // already saved.
            fragment.dismissAllowingStateLoss()
        }
    }
    // Reached after either branch, and also when safeRequest yields null, so the passed dialog
    // closes whatever the reply.
    dialog?.dismiss()
}

/** Launchable form of [analysisDialogCoroutine], as the Java callers construct it. */
internal class AnalysisDialogCoroutine(private val dialog: Dialog?, private val fragment: MathInputDialogFragment, private val problemText: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { analysisDialogCoroutine(dialog, fragment, problemText) }
}
