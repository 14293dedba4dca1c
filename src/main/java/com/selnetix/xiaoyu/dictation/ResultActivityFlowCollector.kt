package com.selnetix.xiaoyu.dictation

import app.events.AppHost

/**
 * 收集 AppHost.eventFlow，交给默写结果页处理。
 */
suspend fun resultActivityFlow(activity: BaseDictationResultActivity) {
    // Suspends while collecting; each event is handled by the result activity's coroutine.
    AppHost.eventFlow.collect(DictationResultCoroutine(activity))
}
