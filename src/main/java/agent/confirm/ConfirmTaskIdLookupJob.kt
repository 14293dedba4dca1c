/*
 * Fetches the school task detail for the activity's schoolTaskId through the ApiService obtained
 * from ServiceLocator, returning that call's result unchanged.
 */
package agent.confirm

import com.selnetix.xiaoyu.agent.AgentPracticeConfirmActivity
import app.home.ApiService
import com.selnetix.xiaoyu.core.ServiceLocator

/**
 * Coroutine worker for ConfirmTaskIdLookupJob in AgentPracticeConfirmActivity.
 * 确认练习任务查找。
 */
internal suspend fun AgentPracticeConfirmActivity.ConfirmTaskIdLookupJob() =
    run {
        val api = ServiceLocator.get(ApiService::class.java)
        api.getSchoolTaskDetail(schoolTaskId)
    }
