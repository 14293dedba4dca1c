/*
 * Builds a launch block for the composition analysis screen as a plain two-argument function, so
 * Java code can pass it to a coroutine launcher.
 */
package W3

import app.composition.ui.activityInitDelay
import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Obfuscated names of app.composition.ui in the other app version.

/** The SSE session manager of a view model (kind 0 build-model view model, 1 SseListenerViewModel). */
typealias z_2 = app.composition.ui.ViewModelEventListener

/** Launch block: refreshes the analysis screen after its short delay (activityInitDelay). */
@Suppress("UNCHECKED_CAST")
fun d_2(activity: Composition2AnalyzeActivity, completion: Any?): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // The activity is captured when the block is built; activityInitDelay runs only when the
    // launcher starts the block.
    val block: suspend CoroutineScope.() -> Unit = { activityInitDelay(activity) }
    // A suspend lambda with a receiver is at runtime a Function2 of scope and continuation, which
    // is why this unchecked cast succeeds.
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
