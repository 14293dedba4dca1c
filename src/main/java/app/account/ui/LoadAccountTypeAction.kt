/*
 * Sends the account deletion request through FetchAccountTypeAction inside safeCode. On a non-null
 * result it hides the account-type label and the delete button, then logs out as a non-system
 * logout.
 */
package app.account.ui

import androidx.core.view.isVisible
import com.selnetix.xiaoyu.account.LoginMethodActivity
import util.safeCode

/**
 * 注销账号 回调
 */
object LoadAccountTypeAction {

    suspend fun run(
        activity: LoginMethodActivity
    ) {
        val rsp = safeCode { FetchAccountTypeAction.run() }
        if (rsp != null) {
            activity.binding.apply {
                tvAccountType.isVisible = false
                btnDeleteAccount.isVisible = false

                AccountSession.logout(activity, isSystemLogout = false)
            }
        }
    }
}
