/*
 * Holds the start request a confirm screen passes in, decides from it whether the edit dialog may
 * open, and runs the start call. updateParams should run first, because the editability checks and
 * startPractice's fallbacks read startRequest. startPractice posts every outcome to responseState,
 * and the activity's collector turns that into navigation or an error message. On code 119 it can
 * reuse the last successful start result once.
 */
package com.selnetix.xiaoyu.practice

import androidx.lifecycle.ViewModel
import app.events.AppHost
import app.network.callApi
import app.network.requestApi
import app.practice.result.deleteHomeTask
import app.composition.ui.startAiPractice
import com.selnetix.xiaoyu.common.network.BaseResponse
import com.selnetix.xiaoyu.data.AiPracticeExtraParam
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import kotlinx.coroutines.flow.MutableStateFlow

open class BasePracticeConfirmViewModel : ViewModel() {

    /** 启动请求参数 */
    var startRequest: AiPracticeStartReq = AiPracticeStartReq("")

    var isFirstLaunch: Boolean = true

    /** 缓存上次启动成功的结果，119 时按场景复用 */
    var cachedStartRsp: AiPracticeStartRsp? = null

    /** "练吧"接口响应，初始为 null */
    val responseState = MutableStateFlow<BaseResponse<AiPracticeStartRsp>?>(null)

    /** Dialog 可见状态 */
    private val dialogVisibleState = MutableStateFlow(false)
    /**
     * This is the same MutableStateFlow object as dialogVisibleState, not a read-only view of it.
     */
    val dialogVisible = dialogVisibleState

    fun updateParams(param: AiPracticeStartReq) {
        startRequest = param
        // The hook runs after startRequest is assigned, so overrides read the new value.
        onRequestReady(param)
    }

    open fun onRequestReady(req: AiPracticeStartReq) {}

    fun toggleDialog() {
        setDialogVisible(!dialogVisibleState.value)
    }

    /** 设置 Dialog 可见性 */
    fun setDialogVisible(visible: Boolean): Boolean {
        // 状态没有改变，不需要处理
        if (dialogVisibleState.value == visible) return false
        // Opening is refused for non-editable requests, but closing is always allowed. The result
        // is true only when the value actually changed.
        if (visible && !isEditable()) return false
        dialogVisibleState.value = visible
        // 编辑入口，状态发生变化
        return true
    }

    fun isEditable(): Boolean {
        val array = arrayOf(
            startRequest.create_type == "TYPE_REVIEW", // 复习不能编辑
            startRequest.create_type == "TYPE_REDO",   // 重做不能编辑
            hasEventInfo(),     // 有任务id不能编辑
            hasLessonId(),      // 有导学id不能编辑
            isHomeworkAccompany(),      // 作业直接跟读，不能编辑
            startRequest.create_type == "TYPE_DISABLE_EDIT",   // 明确标记不可编辑
        )
        // Editable only when none of the six checks holds; for example, create_type "TYPE_REDO"
        // alone makes this false.
        return !array.any { it }
    }

    fun isCreateTask(): Boolean = startRequest.create_type == "TYPE_CREATE_TASK"
    fun isHomeworkAccompany(): Boolean = startRequest.event_type == "homework_accompany"
    fun hasLessonId(): Boolean = !startRequest.lesson_id.isNullOrEmpty()
    fun hasEventInfo(): Boolean {
        // A homework_accompany request counts as having no event info, even when it carries an
        // event id and type.
        if (isHomeworkAccompany()) return false
        return !startRequest.event_id.isNullOrEmpty() && !startRequest.event_type.isNullOrEmpty()
    }

    /** 删除当前任务，成功后通知任务数变化 */
    suspend fun notifyHomeTaskChanged(): Boolean {
        val eventId = startRequest.event_id.orEmpty()
        // Success means callApi returned non-null. A null event_id is sent as an empty id.
        val success = callApi { deleteHomeTask(eventId) } != null
        if (success) AppHost.emitEvent("HOME_TASK_COUNT_CHANGED")
        return success
    }

    /**
     * 启动练吧，结果通过 [responseState] 统一投递。
     */
    suspend fun startPractice(
        request: AiPracticeStartReq,
        updateData: Boolean
    ): BaseResponse<AiPracticeStartRsp> {
        var data: AiPracticeStartRsp? = null
        val tempCreateType = request.create_type
        // This clears the caller's own request object, so the call goes out without create_type.
        // It is put back only on the path where data arrives.
        request.create_type = null

        // Both event_id and event_type come from the stored request whenever the given request has
        // no event_type.
        if (request.event_type.isNullOrEmpty()) {
            request.event_id = startRequest.event_id
            request.event_type = startRequest.event_type
        }
        if (updateData) request.superior = startRequest.superior

        val response = requestApi(false) { startAiPractice(request) }
        if (response?.data != null) {
            data = response.data
            // 恢复前面暂存的 create_type，供 fillExtraParam 使用
            request.create_type = tempCreateType
            fillExtraParam(request, data!!)
            // 缓存本次启动结果
            cachedStartRsp = data
        } else {
            if (response != null && 119 == response.code) {
                // 使用上次缓存的启动结果，仅在场景一致时复用
                data = cachedStartRsp
                // The cache is cleared before the scene check, so a cached result serves at most
                // one 119 reply. A mismatched scene discards it too.
                cachedStartRsp = null

                // Example: cached scene_id "a" and request scene_id "a" fall through to the code-0
                // result carrying the cached data.
                if (data == null || data.scene_id != request.scene_id) {
                    return BaseResponse<AiPracticeStartRsp>(119, null, response.message ?: "启动失败").also {
                        responseState.emit(it)
                    }
                }
            } else {
                // A null response yields code 0 with null data, which the activity's
                // handleStartResult ignores.
                return BaseResponse<AiPracticeStartRsp>((response?.code ?: 0), null, response?.message ?: "启动失败").also {
                    responseState.emit(it)
                }
            }
        }
        return BaseResponse(0, data, null).also { responseState.emit(it) }
    }

    /**
     * 将请求参数填入 [AiPracticeStartRsp.requestExtraParam]
     */
    open fun fillExtraParam(request: AiPracticeStartReq, rsp: AiPracticeStartRsp) {
        // create_type falls back to the stored request's value when the restored one is null or
        // empty.
        rsp.requestExtraParam().apply {
            event_id = request.event_id
            event_type = request.event_type
            seconds_limit = request.seconds_limit
            article_title = request.article_title
            step_mode = request.step_mode
            lesson_id = request.lesson_id
            display_subtitle = request.title
            content = request.content
            superior = request.superior
            input_oss = request.input_oss
            part_no = request.part_no

            // 请求未带 create_type 时使用当前启动参数中的值
            if (request.create_type.isNullOrEmpty()) create_type = startRequest.create_type else create_type = request.create_type
        }
    }
}
