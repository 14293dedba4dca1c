package app.practice

import app.practice.HomeFunctionClickHandler
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import app.practice.ReadingRecordPractice
import app.practice.CompanionPlanPractice

class ReadingPlanLauncher(private val navigator: HomeFunctionClickHandler) {

    suspend fun launch() {
        val rsp = safeRequest { FetchPlanTask().run() }
        if (rsp != null) {
            // Users with a plan go to reading record, others to companion plan.
            val req = if (rsp.has_plan) {
                AiPracticeStartReq(scene_id = ReadingRecordPractice.READING_RECORD)
            } else {
                AiPracticeStartReq(scene_id = CompanionPlanPractice.COMPANION_PLAN)
            }
            // The listener is told before the intent is built, even if no screen then opens.
            navigator.practiceListener?.onPractice(req)

            val intent = PracticeTypes.findByKey(req.scene_id)?.createIntent(navigator.context, req)

            // A scene with no registered type or intent shows a message instead of starting an
            // activity.
            if (intent == null) {
                "功能研发测试中，敬请期待...".showMessage()
            } else {
                navigator.context.startActivity(intent)
            }
        }
    }
}
