/*
 * Runs the visitor login request inside safeCode and passes a non-null result to AccountSession,
 * marked as a visitor login.
 */
package app.account.ui

import androidx.activity.ComponentActivity
import util.safeCode

/**
 * 处理登录返回结果
 */
object HandleLoginResultAction {

    suspend fun run(activity: ComponentActivity) {
        val rsp = safeCode { FetchLoginResultAction.run() }
        if (rsp != null) {
            AccountSession.onLoginSuccess(activity, rsp, isVisitorLogin = true)
        }
    }
}
