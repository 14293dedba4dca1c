/*
 * Calls i_2.o(100L) and then cancels the animator that the FenmeNiaActivity returns from
 * getLoadingAnimator; invoke runs the same steps as a coroutine body.
 */
package app.fenmenia

import com.selnetix.xiaoyu.word.FenmeNiaActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CancelWordQueryDelay(
    private val activity: FenmeNiaActivity,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Launchable form, as WordSpeechListener builds it. */
    override suspend fun invoke(scope: CoroutineScope) = cancelAfterDelay()

    suspend fun cancelAfterDelay() {
        com.melveren.org.chromium.base.i_2.o(100L)
        activity.getLoadingAnimator().cancel()
    }
}
