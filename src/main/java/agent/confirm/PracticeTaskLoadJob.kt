/*
 * Loads the task detail through runSuspendTask and keeps it in taskRsp before binding it to the
 * screen.
 */
package agent.confirm

import com.selnetix.xiaoyu.agent.AgentPracticeConfirmActivity
import com.selnetix.xiaoyu.data.AiPracticeCommonTaskRsp

/**
 * Coroutine worker for PracticeTaskLoadJob in AgentPracticeConfirmActivity.
 * 加载练习任务。
 */
internal suspend fun AgentPracticeConfirmActivity.PracticeTaskLoadJob() {
    val rsp: AiPracticeCommonTaskRsp? = runSuspendTask { ConfirmTaskIdLookupJob() }
    // A null response leaves taskRsp and the screen untouched.
    rsp?.let {
        taskRsp = it
        bindTaskInfo(it)
    }
}
