package app.imitating

import com.selnetix.xiaoyu.sentence.ImitatingSentenceConfirmActivity
import com.melveren.org.chromium.base.i_2
import kotlinx.coroutines.delay

/**
 * 延迟 100ms 后, 如果输入框为空, 显示软键盘
 */
suspend fun showKeyboardIfEmpty(activity: ImitatingSentenceConfirmActivity) {
    // Waits 100 ms so the input already holds any restored or generated text before the check.
    delay(100)

    if (activity.binding.sentenceInput.text?.trim().isNullOrEmpty())
        i_2.R(activity.binding.sentenceInput)
}
