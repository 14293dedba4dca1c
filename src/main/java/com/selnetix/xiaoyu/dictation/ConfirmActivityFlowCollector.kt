package com.selnetix.xiaoyu.dictation

/**
 * 收集确认页 ViewModel 的 isLoading 流，交给确认页处理。
 */
suspend fun confirmActivityFlow(activity: BaseDictationConfirmActivity) {
    // Suspends while isLoading is collected; each emitted value goes to the activity's
    // continuation.
    activity.viewModel.isLoading.collect(OrderModeTextContinuation(activity))
}
