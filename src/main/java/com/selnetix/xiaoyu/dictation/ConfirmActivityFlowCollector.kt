package com.selnetix.xiaoyu.dictation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 收集确认页 ViewModel 的 isLoading 流，交给确认页处理。
 */
suspend fun confirmActivityFlow(activity: BaseDictationConfirmActivity) {
    // Suspends while isLoading is collected; each emitted value goes to the activity's
    // continuation.
    activity.viewModel.isLoading.collect(OrderModeTextContinuation(activity, null))
}

/** Launchable form of [confirmActivityFlow], as the Java callers construct it. */
class ConfirmActivityFlowCollector(
    private val activity: BaseDictationConfirmActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        confirmActivityFlow(activity)
    }
}
