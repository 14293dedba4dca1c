/*
 * Submits a practice result through ApiService.submitPracticeResult inside the request helper. A
 * non-null response is passed first to bindResult on the activity and then to AppHost.emitEvent. A
 * null response leaves both untouched. SubmitPracticeResult holds the request and activity and
 * runs this as a suspend lambda.
 */
package app.practice.result

import app.events.AppHost
import app.ext.request
import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.AiPracticeResultReq
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity

suspend fun BasePracticeResultActivity<*>.submitPracticeResult(req: AiPracticeResultReq) {
    val rsp = request {
        ServiceLocator.instance.get(ApiService::class.java).submitPracticeResult(req)
    }
    if (rsp != null) {
        bindResult(rsp)
        AppHost.emitEvent(rsp)
    }
}

/** Launchable form of [submitPracticeResult], as dictation/DictationResultListener starts it. */
class SubmitPracticeResult(
    private val req: AiPracticeResultReq,
    private val activity: BasePracticeResultActivity<*>,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.submitPracticeResult(req)
}
