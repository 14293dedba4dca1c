/*
 * Submits a feedback request and, when it succeeds, shows a thank-you message and closes the
 * feedback dialog. The wrapper class launches it with the captured request and dialog.
 */
package app.practice.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.common.AppUtils
import app.home.ApiService
import app.network.request
import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.AiPracticeFeedbackReq

suspend fun submitFeedbackAndDismissCoroutine(feedbackRequest: AiPracticeFeedbackReq, dialog: PracticeFeedbackDialog) {
    request {
        ServiceLocator.get(ApiService::class.java).submitFeedback(feedbackRequest)
    }?.let {
        AppUtils.showMessage("提交成功，感谢您的反馈～")
        dialog.dismiss()
    }
}

/** Launchable form, as the feedback dialog's confirm builds it. */
class SubmitFeedbackAndDismissCoroutine(private val feedbackRequest: AiPracticeFeedbackReq, private val dialog: PracticeFeedbackDialog, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitFeedbackAndDismissCoroutine(feedbackRequest, dialog)
}
