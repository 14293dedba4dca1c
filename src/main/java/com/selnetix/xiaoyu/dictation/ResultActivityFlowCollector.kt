/*
 * Binds the dictation result activity to the app-wide event flow for as long as the launching
 * coroutine runs. The collector class ignores its scope argument and suspends in
 * resultActivityFlow.
 */
package com.selnetix.xiaoyu.dictation

import utils.FileUtils
import app.events.AppHost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 收集 AppHost.eventFlow，交给默写结果页处理。
 */
suspend fun resultActivityFlow(activity: BaseDictationResultActivity) {
    // Each call builds a new DictationResultCoroutine for the activity.
    FileUtils.collect(AppHost.eventFlow, DictationResultCoroutine(activity, null))
}

/** Launchable form of [resultActivityFlow], as the Java callers construct it. */
class ResultActivityFlowCollector(
    private val activity: BaseDictationResultActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resultActivityFlow(activity)
    }
}
