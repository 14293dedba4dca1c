/*
 * Creates a home task from the dialog; only on a non-null result does it broadcast a count change,
 * post a create-success fragment result and close the dialog, with the wrapping class letting Java
 * callers launch this.
 */
package app.home.task

import android.os.Bundle
import app.events.AppHost
import com.selnetix.xiaoyu.data.HomeTaskCreateReq
import app.network.safeRequest
import events.FragmentResultBus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** 创建任务成功后通知结果并关闭弹窗 */
private suspend fun CreateHomeTaskDialogFragment.createTaskDismiss(requestData: HomeTaskCreateReq) {
    // A null result from safeRequest stops here, leaving the dialog open with no event or result
    // sent.
    safeRequest { createHomeTaskCoroutine(requestData) } ?: return
    AppHost.emitEvent("HOME_TASK_COUNT_CHANGED")
    val resultBundle = Bundle()
    FragmentResultBus.put(resultBundle, this@createTaskDismiss, "RESULT_CREATE_SUCCESS")
    dismissAllowingStateLoss()
}

/** Launchable form of [createTaskDismiss], as the Java callers construct it. */
class CreateTaskDismissCoroutine(
    private val requestData: HomeTaskCreateReq,
    private val fragment: CreateHomeTaskDialogFragment,
) : suspend (CoroutineScope) -> Unit {

    constructor(requestData: HomeTaskCreateReq, fragment: CreateHomeTaskDialogFragment, completion: Continuation<*>?) :
        this(requestData, fragment)

    override suspend fun invoke(scope: CoroutineScope) = fragment.createTaskDismiss(requestData)
}
