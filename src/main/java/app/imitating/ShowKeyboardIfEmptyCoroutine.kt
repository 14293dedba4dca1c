/*
 * Provides a suspend check that waits briefly, then acts on the sentence input only while it is
 * blank, plus a function object that runs this check for the activity it holds.
 */
package app.imitating

import com.selnetix.xiaoyu.sentence.ImitatingSentenceConfirmActivity
import com.melveren.org.chromium.base.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * 延迟 100ms 后, 如果输入框为空, 显示软键盘
 */
suspend fun showKeyboardIfEmpty(activity: ImitatingSentenceConfirmActivity) {
    delay(100)

    // Text made only of whitespace counts as empty.
    if (activity.binding.input.text?.trim().isNullOrEmpty())
        i_2.R(activity.binding.input)
}

/** Launchable form of [showKeyboardIfEmpty], as ImitatingSentenceConfirmActivity.onResume builds it. */
class ShowKeyboardIfEmptyCoroutine(private val activity: ImitatingSentenceConfirmActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showKeyboardIfEmpty(activity)
}
