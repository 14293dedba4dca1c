/*
 * Shows the given message, or a fixed fallback text when it is null, then passes an
 * ItemRefreshEvent to the view model's events.f and false to isLoading.i. ShowErrorCoroutine runs
 * the same steps as a suspend lambda.
 */
package app.composition

import app.common.AppUtils
import com.selnetix.xiaoyu.composition.common.Composition2BaseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun showErrorCoroutine(message: String?, model: Composition2BaseViewModel) {
    // Only null falls back to the fixed text; an empty message is shown as it is.
    AppUtils.showMessage(message ?: "服务异常")
    model.events.f(ItemRefreshEvent(-1, Int.MAX_VALUE, -1, -1, false))
    model.isLoading.i(false)
}

/** Launchable form of [showErrorCoroutine], as the Java callers construct it. */
class ShowErrorCoroutine(
    private val message: String?,
    private val model: Composition2BaseViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showErrorCoroutine(message, model)
    }
}
