/*
 * Forwards an AiPracticeStartReq to the confirm activity's view model startPractice, passing true
 * as the second argument. StartPracticeCoroutine lets this run as a suspend (CoroutineScope) ->
 * Unit that ignores its scope and completion argument.
 */
package app.practice.result

import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity

private suspend fun startPractice(
    activity: CaptureSourcePracticeConfirmActivity,
    req: AiPracticeStartReq
) {
    activity.viewModel.startPractice(req, true)
}

/** Launchable form of [startPractice], as PracticeResultListener starts it. */
class StartPracticeCoroutine(
    private val activity: CaptureSourcePracticeConfirmActivity,
    private val req: AiPracticeStartReq,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = startPractice(activity, req)
}
