/*
 * Reloads the current account in the background, marking AccountManager.refreshing for as long as
 * the reload runs.
 */
package account

import app.account.ui.AccountSession
import app.startup.loadAccount
import auth.checkLogin
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Reloads the stored account's user info and applies it, as the start does. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun refreshAccount() {
    // Set before launching, so a refresh call made right after already sees it.
    AccountManager.refreshing = true
    GlobalScope.launch {
        try {
            checkLogin(false) { loadAccount() }?.let { AccountSession.onUserInfoChanged(it) }
        } finally {
            // Cleared in finally, so a failed or cancelled reload does not block later ones.
            AccountManager.refreshing = false
        }
    }
}
