/*
 * Loads a school task, opens the practice screen that matches its scene, then closes the jump
 * screen. Smart agent practices go to AgentPracticeConfirmActivity; other known types build their
 * own intent from a start request converted from the task.
 */
package app.practice.result

import app.practice.PracticeTypes
import app.practice.SmartAgentPractice
import app.common.AppUtils
import app.util.requestOrNull
import android.content.Intent
import com.selnetix.xiaoyu.agent.AgentPracticeConfirmActivity
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.practice.ConfirmPracticeSmartJumpActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SmartJumpRouter(private val activity: ConfirmPracticeSmartJumpActivity) : suspend (CoroutineScope) -> Unit {
    /** The form ConfirmPracticeSmartJumpActivity launches: `new SmartJumpRouter(this, null)`. */
    constructor(activity: ConfirmPracticeSmartJumpActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = combine(scope)

    suspend fun combine(scope: CoroutineScope) {
        // A null task skips every branch, so the screen just closes.
        val task = requestOrNull { SmartJumpFetchAction(activity)() }
        if (task != null) {
            // The scene_id inside scene_info wins; the task's own scene_id is used when that is
            // null.
            val sceneId = task.scene_info?.scene_id ?: task.scene_id
            val practiceType = PracticeTypes.findByKey(sceneId)

            if (practiceType is SmartAgentPractice) {
                activity.startActivity(
                    Intent(activity, AgentPracticeConfirmActivity::class.java).apply {
                        // The event_id carries the school task id, and the full task goes along
                        // under PARAMS_DETAIL.
                        putExtra(
                            "PARAMS_DATA",
                            AiPracticeStartReq(
                                "ai_",
                                event_id = task.school_task_id
                            )
                        )
                        putExtra("PARAMS_DETAIL", task)
                    }
                )
            } else if (practiceType != null) {
                val request = task.cover2PracticeStartReq("", activity.taskType)
                // The type is looked up again by the converted request's scene_id, not by sceneId.
                val targetActivity = PracticeTypes.findByKey(request.scene_id)?.createIntent(activity, request)
                // A missing type or intent shows a message instead of navigating, while an unknown
                // sceneId above shows nothing.
                if (targetActivity == null) {
                    AppUtils.showMessage("功能研发测试中，敬请期待...")
                } else {
                    activity.startActivity(targetActivity)
                }
            }
        }
        // The jump screen closes whether or not the task could be loaded
        activity.finish()
    }
}
