/*
 * Calls i_2.o with 400, then i_2.R with the fragment's nickname input field, in that order.
 */
package app.account.ui

import com.melveren.org.chromium.base.i_2

/**
 * 延迟 400ms 后作用于昵称输入框
 */
object DelayedHidePinyinAction {

    suspend fun run(fragment: UserInfoEditFragment) {
        i_2.o(400L)
        i_2.R(fragment.binding.etNickname)
    }
}
