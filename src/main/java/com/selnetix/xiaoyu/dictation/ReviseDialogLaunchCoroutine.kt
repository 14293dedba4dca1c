/*
 * Binds the revise dialog to the app-wide event flow. The launchable class ignores its scope and
 * suspends in reviseDialogLaunch while collection runs.
 */
package com.selnetix.xiaoyu.dictation

import app.events.AppHost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 收集 AppHost.eventFlow，交给修改对话框处理。
 */
suspend fun reviseDialogLaunch(fragment: DictationReviseDialogFragment) {
    // Each call builds a fresh ReviseDismissContinuation for the fragment.
    AppHost.eventFlow.collect(ReviseDismissContinuation(fragment, null))
}

/** Launchable form of [reviseDialogLaunch], as the Java callers construct it. */
class ReviseDialogLaunchCoroutine(
    private val fragment: DictationReviseDialogFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reviseDialogLaunch(fragment)
    }
}
