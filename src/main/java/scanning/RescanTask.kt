/*
 * A suspend function object over a CoroutineScope, so launch can run it directly. Invoking it
 * ignores the scope and runs the activity's ScanFinishDelayJob.
 */
package scanning

import com.selnetix.xiaoyu.scan.ScanActivity
import kotlinx.coroutines.CoroutineScope
import scan.ScanFinishDelayJob
import kotlin.coroutines.Continuation

/**
 * Resumes scanning half a second after an empty or rejected result (scan's ScanFinishDelayJob).
 */
class RescanTask(private val activity: ScanActivity) : suspend (CoroutineScope) -> Unit {

    /** The form ScanActivity launches (the continuation argument is unused). */
    constructor(activity: ScanActivity, completion: Continuation<*>?) : this(activity)

    /**
     * Suspends for as long as ScanFinishDelayJob does.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.ScanFinishDelayJob()
    }
}
