/*
 * Fetches the record's report inside withBlock and passes a non-null response to the activity's
 * bindResult. A null result from withBlock leaves the activity unbound, with nothing shown from
 * this call.
 */
package app.practice.result

import app.util.withBlock
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity

suspend fun loadPracticeResult(activity: BasePracticeResultActivity<*>) {
    withBlock {
        fetchPracticeResult(activity)
    }?.let { res ->
        activity.bindResult(res)
    }
}

/** Launchable form of [loadPracticeResult], as BasePracticeResultActivity starts it. */
class LoadPracticeResultContinuation(
    private val activity: BasePracticeResultActivity<*>,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadPracticeResult(activity)
}
