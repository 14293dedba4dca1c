/*
 * Two static accessors that read live values on every access: h_2.c returns
 * AccountSession.currentAccount, which may be null, and w_2.c returns GradeInfo.DEFAULT_GRADE.
 */
package t3

import app.account.ui.AccountSession
import app.account.ui.AppUserInfo
import app.account.ui.GradeInfo

/** Obfuscated account holder of the other app version: c is the logged-in account. */
object h_2 {
    @JvmStatic
    val c: AppUserInfo?
        get() = AccountSession.currentAccount
}

/** Obfuscated grade config of the other app version: c is the default grade. */
object w_2 {
    @JvmStatic
    val c: GradeInfo
        get() = GradeInfo.DEFAULT_GRADE
}
