/*
 * Fetches the record context for a practice type, attaches the caller's extra parameters, and
 * sends the result through FragmentResultBus under "REQ_PRACTICE_INFO". The loading dialog is then
 * closed. The wrapper class casts its untyped dialog to Dialog and launches the function.
 */
package app.practice.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import android.app.Dialog
import android.os.Bundle
import app.home.ApiService
import events.FragmentResultBus
import app.network.request
import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.AiPracticeExtraParam

suspend fun deliverPracticeInfoCoroutine(
    dialog: Dialog?,
    practiceType: String,
    fragment: PracticeRecordDialogFragment,
    extraParam: AiPracticeExtraParam,
) {
    request {
        ServiceLocator.get(ApiService::class.java).getRecordContext(practiceType)
    }?.let { info ->
        val bundle = Bundle()
        bundle.putBoolean("PARAMS_BOOLEAN", true)
        info.extra_param = extraParam
        info.requestExtraParam().fromRecord = true
        bundle.putParcelable("PARAMS_DATA", info)
        // This only runs when request returns a non-null info. The info is filled in before it
        // goes into the bundle, so receivers see extraParam and fromRecord = true. The fragment is
        // dismissed only after sending.
        FragmentResultBus.send(bundle, fragment, "REQ_PRACTICE_INFO")
        fragment.dismissAllowingStateLoss()
    }
    // This runs whether or not the request produced info, so the dialog also closes on a null
    // result. A null dialog is skipped.
    dialog?.dismiss()
}

/** Launchable form, as PracticeRecordDialogFragment's click builds it. */
class DeliverPracticeInfoCoroutine(
    /** The loading toast shown for the request (a ToastHandle from DialogToast; at run time a Dialog). */
    private val dialog: Any?,
    private val practiceType: String,
    private val fragment: PracticeRecordDialogFragment,
    private val extraParam: AiPracticeExtraParam,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws ClassCastException, before any request is made, if dialog is neither null
     * nor a Dialog.
     */
    override suspend fun invoke(scope: CoroutineScope) = deliverPracticeInfoCoroutine(dialog as Dialog?, practiceType, fragment, extraParam)
}
