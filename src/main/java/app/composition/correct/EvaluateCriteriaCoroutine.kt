/*
 * Fetches the check requirement for a position through ApiService. When its require text is
 * non-empty, it is stored as the model's ocrText and shown with that position's grade standard
 * through f_2.Y on the activity's fragment manager.
 */
package app.composition.correct

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultViewModel
import com.selnetix.xiaoyu.data.CompositionEvaluateCriteriaRsp

suspend fun evaluateCriteriaCoroutine(
    dialog: Dialog?,
    position: Int,
    model: CompositionCorrectResultViewModel,
    activity: FragmentActivity
) {
    val result = w1.a_2.h<CompositionEvaluateCriteriaRsp?>(
        false,
        { ServiceLocator.instance.create(ApiService::class.java).getCompositionCheckRequire(position) }
    )
    if (result != null) {
        val text = result.require
        // A null result or a null or empty require skips both storing and showing the text, but
        // the dialog below is still hidden.
        if (text != null && text.length > 0) {
            model.ocrText = text
            model.getGradeStandard(position)
            com.bytedance.melveren.config.f_2.Y(
                activity.supportFragmentManager,
                model.getGradeStandard(position),
                text
            )
        }
    }
    // This runs only after the fetch returns, so an exception from h leaves the dialog showing.
    if (dialog != null) {
        dialog.hide()
    }
}
