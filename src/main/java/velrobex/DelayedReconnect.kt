package velrobex

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexTaskViewModel
import com.melveren.org.chromium.base.o

/** Wait 200 ms, then resume the task. */
suspend fun VelroBexTaskViewModel.delayedReconnect() {
    o(200)
    // The task resumes only after the 200 ms pause, never at once.
    resumeTask()
}
