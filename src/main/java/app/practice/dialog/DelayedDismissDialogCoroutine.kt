/*
 * Passes 4500L to i_2.o and then dismisses the given VelroBexPopupWindow. The class wraps the same
 * steps as a suspend lambda taking a CoroutineScope, so callers can launch it with a dialog
 * captured at construction.
 */
package app.practice.dialog

import com.melveren.org.chromium.base.i_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun delayedDismissDialogCoroutine(dialog: VelroBexPopupWindow) {
    i_2.o(4500L)
    dialog.dismiss()
}

/** Launchable form of [delayedDismissDialogCoroutine], as VelroBexFunctionManager builds it. */
class DelayedDismissDialogCoroutine(private val dialog: VelroBexPopupWindow, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedDismissDialogCoroutine(dialog)
}
