package app.home.task

import android.os.Bundle
import app.events.AppHost
import com.selnetix.xiaoyu.data.HomeTaskCreateReq
import request.safeRequest
import result.FragmentResultBus

/** 创建任务成功后通知结果并关闭弹窗 */
private suspend fun CreateHomeTaskDialogFragment.createTaskDismiss(requestData: HomeTaskCreateReq) {
    // A null result stops the flow here, so no event is sent and the dialog stays open.
    safeRequest { createHomeTaskCoroutine(requestData) } ?: return
    AppHost.emitEvent("HOME_TASK_COUNT_CHANGED")
    val resultBundle = Bundle()
    FragmentResultBus.put(resultBundle, this@createTaskDismiss, "RESULT_CREATE_SUCCESS")
    // This dismissal is allowed even after the state has been saved.
    dismissAllowingStateLoss()
}
