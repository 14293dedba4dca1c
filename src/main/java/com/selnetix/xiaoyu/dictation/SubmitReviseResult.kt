/*
 * Builds a refactor-result request from the revise screen's record id and its correct and wrong
 * word lists, and sends it through safeApiCall. On a non-null response it announces
 * ReviseSuccessEvent and closes the screen. SubmitReviseResult wraps this as a suspend function
 * object that callers can launch.
 */
package com.selnetix.xiaoyu.dictation

import com.selnetix.xiaoyu.data.AiPracticeRefactorResultReq
import app.events.AppHost
import com.selnetix.xiaoyu.common.network.safeApiCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun DictationReviseActivity.submitReviseResult() {
    val recordId = reqParams.value.recordId
    // A missing revise adapter sends an empty wrong list.
    val correctList = correctAdapterLazy.value.items.map { (it as LiteralItem).text }
    val wrongList = reviseAdapter?.items?.map { (it as LiteralItem).text }?.toMutableList() ?: mutableListOf()
    val request = AiPracticeRefactorResultReq(recordId, correctList, wrongList)

    val response = safeApiCall { submitRefactorResult(request) }
    // A null response leaves the screen open and sends no event.
    if (response == null) return

    AppHost.emitEvent(ReviseSuccessEvent())

    // Closes only after the event has been emitted.
    finish()
}

/** Launchable form of [submitReviseResult], as the Java callers construct it. */
class SubmitReviseResult(
    private val activity: DictationReviseActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.submitReviseResult()
    }
}
