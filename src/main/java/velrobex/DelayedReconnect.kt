package velrobex

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexTaskViewModel
import com.melveren.org.chromium.base.o
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Wait 200 ms, then resume the task. */
suspend fun VelroBexTaskViewModel.delayedReconnect() {
    o(200)
    // The task resumes only after the 200 ms pause, never at once.
    resumeTask()
}

/** Launchable form of [delayedReconnect], as the Java callers construct it. */
class DelayedReconnect(private val vm: VelroBexTaskViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { vm.delayedReconnect() }
}
