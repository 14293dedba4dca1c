/*
 * Coroutine body that calls i_2.o with 100, builds an Intent for CaptureCropperActivity from the
 * practice provider's activity, and hands it to the manager's handleIntent.
 */
package app.ai.talk

import android.content.Intent
import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager
import com.selnetix.xiaoyu.capture.CaptureCropperActivity
import com.melveren.org.chromium.base.i_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class OpenCaptureCropperTask(private val practiceManager: VelroBexPracticeManager<*>, private val initialValue: String?, private val selectLabel: String?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
                i_2.o(100)
                practiceManager.handleIntent(
                    Intent(practiceManager.provider.activity, CaptureCropperActivity::class.java).apply {
                        // The message and title extras carry initialValue and selectLabel, and
                        // either may be null; PARAMS_SWITCH is always true.
                        putExtra("PARAMS_MESSAGE", initialValue)
                        putExtra("PARAMS_TITLE", selectLabel)
                        putExtra("PARAMS_SWITCH", true)
                    }
                )
            }
}
