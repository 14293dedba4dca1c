/*
 * Calls i_2.o with 200 and then stops playback on the attention view model.
 * AttentionRefreshCoroutine wraps this as a suspend block taking a CoroutineScope.
 */
package app.composition.ui

import com.selnetix.xiaoyu.composition.CompositionAttentionViewModel
import com.melveren.org.chromium.base.i_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun attentionRefreshCoroutine(v: CompositionAttentionViewModel) {
    i_2.o(200L)
    // stopPlay runs only after i_2.o has returned.
    v.stopPlay()
}

/** Launchable form of [attentionRefreshCoroutine], as the Java callers construct it. */
class AttentionRefreshCoroutine(
    private val v: CompositionAttentionViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        attentionRefreshCoroutine(v)
    }
}
