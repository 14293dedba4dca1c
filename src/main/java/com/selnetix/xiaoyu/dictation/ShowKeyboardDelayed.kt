/*
 * Waits 100 ms, then passes the activity's word field to i_2.R. ShowKeyboardDelayed wraps this as
 * a suspend function object that callers can launch as a coroutine body.
 */
package com.selnetix.xiaoyu.dictation

import com.melveren.org.chromium.base.i_2
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun DictationInputActivity.showKeyboardDelayed() {
    delay(100)
    i_2.R(binding.etWord)
}

/** Launchable form of [showKeyboardDelayed], as the Java callers construct it. */
class ShowKeyboardDelayed(
    private val activity: DictationInputActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and delegates; each call waits the full delay again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showKeyboardDelayed()
    }
}
