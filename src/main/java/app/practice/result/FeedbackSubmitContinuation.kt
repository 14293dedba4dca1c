/*
 * Sends the request through AiPracticeDeleteFallback inside withBlock. Only a non-null result
 * shows the thanks message, emits the request on AppHost and closes the dialog.
 */
package app.practice.result

import app.common.AppUtils
import app.events.AppHost
import app.util.withBlock
import com.selnetix.xiaoyu.data.AiPracticeDeleteReq

suspend fun submitFeedback(req: AiPracticeDeleteReq, dialog: ReportRecordDialogFragment) {
    withBlock {
        AiPracticeDeleteFallback(req)()
    }?.let {
        AppUtils.showMessage("感谢你的反馈")
        AppHost.emitEvent(req)
        // dismissAllowingStateLoss still dismisses the dialog after the host's state has been
        // saved, where plain dismiss would throw.
        dialog.dismissAllowingStateLoss()
    }
}

/** Launchable form of [submitFeedback], as ActionRunnable (report dialog submit) starts it. */
class FeedbackSubmitContinuation(
    private val req: AiPracticeDeleteReq,
    private val dialog: ReportRecordDialogFragment,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = submitFeedback(req, dialog)
}
