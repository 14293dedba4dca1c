/*
 * Picks and opens a practice scene from the reading status: the reading-record scene when a plan
 * exists, otherwise the companion-plan scene. A null status does nothing. The practice listener is
 * told of the start request before the screen is looked up.
 */
package app.practice

import app.practice.HomeFunctionClickHandler
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import app.practice.ReadingRecordPractice
import app.practice.CompanionPlanPractice
import app.common.showMessage
import net.ApiCalls.callForData as safeRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ReadingPlanLauncher(private val navigator: HomeFunctionClickHandler) {

    suspend fun launch() {
        val rsp = safeRequest { FetchPlanTask().run() }
        if (rsp != null) {
            val req = if (rsp.has_plan) {
                AiPracticeStartReq(scene_id = ReadingRecordPractice.READING_RECORD.key)
            } else {
                AiPracticeStartReq(scene_id = CompanionPlanPractice.COMPANION_PLAN.key)
            }
            // The listener is notified even when no screen can be opened for the scene.
            navigator.practiceListener?.onStart(req)

            // The intent is null when the scene key matches no practice type or the type builds no
            // intent.
            val intent = PracticeTypes.findByKey(req.scene_id)?.createIntent(navigator.context, req)

            // With no intent, a notice is shown and no screen opens.
            if (intent == null) {
                "功能研发测试中，敬请期待...".showMessage()
            } else {
                navigator.context.startActivity(intent)
            }
        }
    }
}

/** Launchable form of [ReadingPlanLauncher.launch], as HomeFunctionClickHandler starts it for the companion-plan tile. */
class CompanionPlanJob(
    private val navigator: HomeFunctionClickHandler,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReadingPlanLauncher(navigator).launch()
}
