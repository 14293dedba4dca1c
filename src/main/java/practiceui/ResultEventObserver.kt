/*
 * A suspend function taking any event. On a revise-success event it asks the activity to load its
 * result again; every other event passes with no effect.
 */
package practiceui

import com.selnetix.xiaoyu.dictation.ReviseSuccessEvent
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity
import kotlin.coroutines.Continuation

/** App events for a result screen: a revised record (ReviseSuccessEvent) reloads the shown result. */
class ResultEventObserver(private val activity: BasePracticeResultActivity<*>, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        if (event is ReviseSuccessEvent) {
            activity.fetchResult()
        }
    }
}
