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
import kotlinx.coroutines.launch

/**
 * Confirm screen for an agent task; the task detail either arrives in the intent or is loaded
 * after the view is ready.
 */
class AgentPracticeConfirmActivity : BasePracticeConfirmActivity<ConstraintMultiTextBinding>(ConstraintMultiTextBinding::inflate) {

    /**
     * Lazy so the click wrapper is built on first tap, after the activity exists.
     */
    private val listener = lazy { clickAction(this) { getActionAtIndex().invoke() } }
    private var taskRsp: AiPracticeCommonTaskRsp? = null

    override fun onViewReady(view: View, bundle: Bundle?) {
        super.onViewReady(view, bundle)
        taskRsp = intent?.getParcelableExtra("PARAMS_DETAIL")
        ViewUtils.onClick(getBinding().btnStart) { listener.value.invoke() }
        // 没有传入任务详情时异步加载
        taskRsp?.let(::bindTaskInfo) ?: run { lifecycleScope.launch { loadTask() } }
    }

    private fun getActionAtIndex(): () -> Unit {
        return {
            // Snapshot the field so the null check holds inside the coroutine.
            val taskRsp = this.taskRsp
            // Tapping start before the task is bound does nothing.
            if (taskRsp != null) {
                lifecycleScope.launch {
                    val startRsp = loadStartRsp()
                    // A null start response means nothing to show, so no navigation happens.
                    if (startRsp != null) {
                        navigateToPractice(startRsp)
                    }
                }
            }
        }
    }

    override fun navigateToPractice(rsp: AiPracticeStartRsp) {
        rsp.requestExtraParam().ai_avatar_url = taskRsp?.scene_info?.icon
        rsp.requestExtraParam().display_title = taskRsp?.task_type
        // Reuses the "来自@teacher" line already bound on screen as the subtitle.
        rsp.requestExtraParam().display_subtitle = getBinding().detailText.text.toString()
        // 任务指定的音色与返回的不一致时，以任务的为准
        val startRsp = if (rsp.voice_style != taskRsp?.voice_style) {
            rsp.copy(voice_style = taskRsp?.voice_style)
        } else rsp
        super.navigateToPractice(startRsp)
    }

    private fun bindTaskInfo(rsp: AiPracticeCommonTaskRsp) {
        getBinding().let { binding ->
            val iconUrl = rsp.scene_info?.icon
            if (!iconUrl.isNullOrEmpty()) ViewUtils.loadImage(binding.ivAvatar, iconUrl)
            else ViewUtils.setImageRes(binding.ivAvatar, R.mipmap.app_ic_default_ai_avatar)

            binding.actionText.text = rsp.task_title
            binding.detailText.text = "来自@${rsp.teacher_name}"
            binding.subtitleText.apply {
                text = rsp.task_detail
                // Hidden when the detail is null or empty, so no blank row is left.
                visibility = if (!rsp.task_detail.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            // The start button is shown only once a task has been bound.
            binding.btnStart.visibility = View.VISIBLE
            topBar?.title_2?.text = rsp.task_type
        }
    }

}
