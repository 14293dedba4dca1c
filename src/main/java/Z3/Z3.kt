/*
 * Provides launch blocks for the composition correction result screen. Each wraps one suspend
 * function of the correction package as a plain Function2 of scope and continuation, so Java code
 * can hand it to a coroutine launcher. The arguments are captured when the block is built. The
 * suspend function runs only when the launcher starts the block, in whatever scope that launcher
 * uses.
 */
package Z3

import android.app.Dialog
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import app.composition.correct.CompositionCorrectResultFragment
import app.composition.correct.delayedRefreshCoroutine
import app.composition.correct.evaluateCriteriaCoroutine
import app.composition.correct.ocrScanResultCoroutine
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Obfuscated names of app.composition.correct in the other app version; the launch blocks run the
// readable suspend functions.

/** The composition correction result fragment. */
typealias M_2 = CompositionCorrectResultFragment

/** The title-explanation dialog (PARAMS_MESSAGE). */
typealias W_2 = app.composition.correct.CorrectTitleDialogFragment

/** Launch block: loads the OCR scan of the record and opens it (ocrScanResultCoroutine). */
@Suppress("UNCHECKED_CAST")
fun T_2(
    dialog: Dialog?,
    model: CompositionCorrectResultViewModel,
    activity: ComponentActivity,
    completion: Any?,
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // dialog is nullable and passed through as is, so ocrScanResultCoroutine decides what a
    // missing dialog means.
    val block: suspend CoroutineScope.() -> Unit = { ocrScanResultCoroutine(dialog, model, activity) }
    // A suspend lambda with a receiver is at runtime a Function2 of scope and continuation, so
    // this unchecked cast succeeds; Q_2 and F_2 rely on the same.
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}

/** Launch block: loads the grade's criteria and shows them (evaluateCriteriaCoroutine). */
@Suppress("UNCHECKED_CAST")
fun Q_2(
    dialog: Dialog?,
    grade: Int,
    model: CompositionCorrectResultViewModel,
    activity: FragmentActivity,
    completion: Any?,
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // grade is an Int copied into the block when it is built, so a later change by the caller does
    // not reach the running block.
    val block: suspend CoroutineScope.() -> Unit = { evaluateCriteriaCoroutine(dialog, grade, model, activity) }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}

/** Launch block: reselects the item in view after a short delay (delayedRefreshCoroutine). */
@Suppress("UNCHECKED_CAST")
fun F_2(fragment: CompositionCorrectResultFragment, completion: Any?): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // The block holds the fragment until it finishes, keeping it reachable for that long.
    val block: suspend CoroutineScope.() -> Unit = { delayedRefreshCoroutine(fragment) }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
