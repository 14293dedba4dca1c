/*
 * Sends a dictation revise request through the ApiService got from ServiceLocator, wrapped in the
 * request helper. A non-null response is bound to the result activity and then broadcast with
 * AppHost.emitEvent. A null response skips both steps. SubmitDictationRevise runs this as a
 * suspend lambda.
 */
package app.practice.result

import app.events.AppHost
import app.ext.request
import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.AiDictationReviseReq
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity

suspend fun BasePracticeResultActivity<*>.submitDictationRevise(req: AiDictationReviseReq) {
    val rsp = request {
        ServiceLocator.instance.get(ApiService::class.java).reviseResult(req)
    }
    if (rsp != null) {
        bindResult(rsp)
        AppHost.emitEvent(rsp)
    }
}

/** Launchable form of [submitDictationRevise], as dictation/DictationResultListener starts it. */
class SubmitDictationRevise(
    private val req: AiDictationReviseReq,
    private val activity: BasePracticeResultActivity<*>,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.submitDictationRevise(req)
}
