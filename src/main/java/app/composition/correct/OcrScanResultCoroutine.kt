/*
 * Fetches the scan check for the model's recordId, stores a non-null result in
 * model.ocrScanResult, and starts the activity intent that i_2.I builds from that result.
 */
package app.composition.correct

import android.app.Dialog
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultViewModel
import com.selnetix.xiaoyu.data.CompositionOcrScanRsp

suspend fun ocrScanResultCoroutine(
    dialog: Dialog?,
    model: CompositionCorrectResultViewModel,
    activity: ComponentActivity
) {
    val result = w1.a_2.h<CompositionOcrScanRsp?>(
        false,
        { ServiceLocator.instance.create(ApiService::class.java).getCompositionCheck(model.recordId) }
    )
    if (result != null) {
        model.ocrScanResult = result
        // The result is always stored, but navigation happens only while the activity is at least
        // STARTED; a stopped or destroyed activity skips it.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            activity.startActivity(
                com.bytedance.melveren.config.i_2.I(
                    activity,
                    result
                )
            )
        }
    }
    // The dialog is hidden whether or not a result came back, but only after the fetch has
    // returned.
    if (dialog != null) {
        dialog.hide()
    }
}
