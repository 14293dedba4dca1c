/*
 * Shows a school practice task before it starts, then starts it and hands the result on to the
 * practice screen. The task detail comes from the intent, or is fetched by the request's event id
 * when the intent has none. Either way it lands in taskRsp, which bindTaskInfo, the click action
 * and navigateToPractice all read. The start trigger (titleText) is made visible only inside
 * bindTaskInfo, so a tap can only start a practice once a task is bound.
 */
package com.selnetix.xiaoyu.agent

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.selnetix.xiaoyu.res.R
import com.selnetix.xiaoyu.data.AiPracticeCommonTaskRsp
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity
import app.common.ViewUtils
import ai.practice.view.ConstraintMultiTextBinding
import agent.confirm.AgentConfirmBindingInflater
import android.view.LayoutInflater
import app.composition.ui.startAiPractice
import app.home.ApiService
import app.service.ServiceLocator
import app.util.withBlock
import app.velrobex.model.AiPracticeStateHolder
import kotlinx.coroutines.launch

class AgentPracticeConfirmActivity : BasePracticeConfirmActivity<ConstraintMultiTextBinding>(AgentConfirmBindingInflater.INSTANCE as (LayoutInflater) -> ConstraintMultiTextBinding) {

    /**
     * Built on the first click; the action it wraps reads taskRsp when run, so it also sees a task
     * that was loaded after setup.
     */
    private val listener = lazy { clickAction(this) { getActionAtIndex().invoke() } }
    private var taskRsp: AiPracticeCommonTaskRsp? = null

    override fun onViewReady(view: View, bundle: Bundle?) {
        super.onViewReady(view, bundle)
        // Absent extra leaves taskRsp null, which sends onViewReady down the async load path.
        taskRsp = intent?.getParcelableExtra("PARAMS_DETAIL")
        ViewUtils.onClick(getBinding().titleText) { listener.value.invoke() }
        // 没有传入任务详情时异步加载
        taskRsp?.let(::bindTaskInfo) ?: run { lifecycleScope.launch { loadTask() } }
    }

    /**
     * Returns a new lambda that does nothing while no task is bound; otherwise it starts the
     * practice in lifecycleScope, so the call stops if the activity is destroyed, and a null start
     * result leaves the screen unchanged.
     */
    private fun getActionAtIndex(): () -> Unit {
        return {
            val taskRsp = this.taskRsp
            if (taskRsp != null) {
                lifecycleScope.launch {
                    val startRsp = loadStartRsp()
                    if (startRsp != null) {
                        navigateToPractice(startRsp)
                    }
                }
            }
        }
    }

    override fun navigateToPractice(rsp: AiPracticeStartRsp) {
        // The subtitle is read back from detailText ("来自@" plus the teacher name), so it depends
        // on bindTaskInfo having run.
        rsp.requestExtraParam().ai_avatar_url = taskRsp?.scene_info?.icon
        rsp.requestExtraParam().display_title = taskRsp?.task_type
        rsp.requestExtraParam().display_subtitle = getBinding().detailText.text.toString()
        // 任务指定的音色与返回的不一致时，以任务的为准
        val startRsp = if (rsp.voice_style != taskRsp?.voice_style) {
            // With no task, or no style on the task, the copy carries a null voice_style.
            rsp.copy(voice_style = taskRsp?.voice_style)
        } else rsp
        super.navigateToPractice(startRsp)
    }

    /** Loads the school task the request names (its event id) and binds it. */
    private suspend fun loadTask() {
        // A null event id is sent as an empty string.
        val rsp = withBlock { ServiceLocator.get(ApiService::class.java).getSchoolTaskDetail(startRequest.event_id.orEmpty()) }
        // On a failed load the screen keeps its empty state and the start button stays hidden.
        if (rsp != null) {
            taskRsp = rsp
            bindTaskInfo(rsp)
        }
    }

    /** Starts the bound task as a school task under a new record id; null when the start failed. */
    private suspend fun loadStartRsp(): AiPracticeStartRsp? {
        val task = taskRsp ?: return null
        // A fresh uuid per call, so each tap starts under a new record id.
        val request = task.cover2PracticeStartReq(AiPracticeStateHolder.newUuid(), "school_task")
        return withBlock { startAiPractice(request) }
    }

    private fun bindTaskInfo(rsp: AiPracticeCommonTaskRsp) {
        getBinding().let { binding ->
            val iconUrl = rsp.scene_info?.icon
            // A null or empty icon URL falls back to the default avatar resource.
            if (!iconUrl.isNullOrEmpty()) ViewUtils.loadImage(binding.iconView, iconUrl)
            else ViewUtils.setImageRes(binding.iconView, R.mipmap.app_ic_default_ai_avatar)

            binding.actionText.text = rsp.task_title
            binding.detailText.text = "来自@${rsp.teacher_name}"
            binding.subtitleText.apply {
                text = rsp.task_detail
                // Hidden rather than left blank when the task has no detail text.
                visibility = if (!rsp.task_detail.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            binding.titleText.visibility = View.VISIBLE
            // topBar may be null, in which case the type title is skipped.
            topBar?.title_2?.text = rsp.task_type
        }
    }

}
