/*
 * A suspend function taking any event. Only a result response whose record id equals that of the
 * screen's current result is bound; other events and other records are ignored.
 */
package practiceui

import com.selnetix.xiaoyu.data.AiPracticeResultRsp
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity
import kotlin.coroutines.Continuation

/**
 * App events for a result screen: a newly submitted result of the record this screen shows (the
 * practice session publishes it when it uploads) is bound in place of the one on screen.
 */
class ResultEventObserver2(private val activity: BasePracticeResultActivity<*>, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        // With no current result the right side is null, so an event carrying a set record id is
        // not bound.
        if (event is AiPracticeResultRsp && event.record_id == activity.result?.record_id) {
            activity.bindResult(event)
        }
    }
}
