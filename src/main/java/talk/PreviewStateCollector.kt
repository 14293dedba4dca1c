/*
 * A suspend callback for a stream of states: each state is read as an Int and passed to
 * VelroBexStateViewModel.isEndedState.
 */
package talk

import com.selnetix.xiaoyu.ai.AiPreviewActivity
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel
import kotlin.coroutines.Continuation

/** The preview's state: once the session has ended, the reading countdown stops. */
class PreviewStateCollector(private val activity: AiPreviewActivity, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        // A null or non-numeric state makes the cast throw before the check runs.
        if (VelroBexStateViewModel.isEndedState((state as Number).toInt())) {
            activity.getProgressAnimator().cancel()
        }
    }
}
