/*
 * An event collector for the math history screen whose only effect is to set the activity's
 * needsRefresh flag. It never reloads anything itself, and it ignores every event that is not a
 * math word-problem practice result.
 */
package ai.practice

import app.practice.MathAppliedProblemPracticeType
import com.selnetix.xiaoyu.data.AiPracticeResultRsp
import com.selnetix.xiaoyu.maths.MathPracticeHistoryActivity
import kotlin.coroutines.Continuation

/**
 * Collector of the app events for the math history screen: a finished math word-problem practice
 * (its result) marks the history for reload, which onResume then does.
 */
class ResultFlagSetter(private val activity: MathPracticeHistoryActivity, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        // Both checks must pass. A result from another scene, or any other event type, leaves the
        // flag as it was.
        if (event is AiPracticeResultRsp && MathAppliedProblemPracticeType.matchesId(event.scene_id)) {
            activity.needsRefresh = true
        }
    }
}
