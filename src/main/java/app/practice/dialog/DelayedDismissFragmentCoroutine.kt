/*
 * Passes 5000L to i_2.o, then dismisses the fragment with dismissAllowingStateLoss.
 */
package app.practice.dialog

import com.melveren.org.chromium.base.i_2

suspend fun delayedDismissFragmentCoroutine(fragment: AiPracticeJumpConfirmDialogFragment) { // 5 秒后自动隐藏
    i_2.o(5000L)
    fragment.dismissAllowingStateLoss()
}
