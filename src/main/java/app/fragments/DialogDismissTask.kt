/*
 * Deletes the account inside a coroutine started straight on the caller's continuation: invoke
 * runs deleteAccount without dispatch and returns its result or COROUTINE_SUSPENDED, ignoring the
 * scope. The finally block dismisses the loading dialog even when the call throws or is cancelled.
 */
package app.fragments

import app.account.ui.AccountSession
import app.account.ui.FetchAccountTypeAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import loading.LoadingDialog
import util.safeCode

/**
 * Coroutine body of the delete-account confirmation: asks the server to delete the account, logs
 * out when it did, and always closes the loading dialog at the end.
 */
class DialogDismissTask(
    private val loadingDialog: LoadingDialog?,
    private val fragment: AccountSecurityFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { deleteAccount() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun deleteAccount() {
        try {
            val deleted = safeCode { FetchAccountTypeAction.run() }
            val context = fragment.context
            // A null result from safeCode, or a fragment no longer attached to a context, skips
            // the logout.
            if (deleted != null && context != null) {
                AccountSession.logout(context, false)
            }
        } finally {
            loadingDialog?.dismiss()
        }
    }
}
