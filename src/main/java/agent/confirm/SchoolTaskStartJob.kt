/*
 * Starts a practice from a loaded task response: it builds a start request tagged "school_task"
 * under a newly generated practice id and hands it to the practice view model.
 */
package agent.confirm

import com.selnetix.xiaoyu.agent.AgentPracticeConfirmActivity
import app.velrobex.model.AiPracticeStateHolder
import com.selnetix.xiaoyu.data.AiPracticeCommonTaskRsp

/**
 * Coroutine worker for SchoolTaskStartJob in AgentPracticeConfirmActivity.
 * 开始校内任务。
 */
internal suspend fun AgentPracticeConfirmActivity.SchoolTaskStartJob(rsp: AiPracticeCommonTaskRsp) {
    val viewModel = practiceViewModel()
    // A fresh id is generated on each call, so repeated starts never share one.
    val practiceAppId = AiPracticeStateHolder.generateUuid()
    val req = rsp.cover2PracticeStartReq(practiceAppId, "school_task")
    viewModel.startPractice(req, true)
}
