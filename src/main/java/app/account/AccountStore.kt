package app.account

import app.account.ui.AccountSession
import app.account.ui.AppUserInfo

/** The signed-in account under the name LogUploader uses. */
object AccountStore {
    /** The current account, or null when nobody is signed in. */
    val account: AppUserInfo?
        get() = AccountSession.currentAccount
}
