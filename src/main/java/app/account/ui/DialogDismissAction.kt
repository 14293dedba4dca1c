/*
 * Shows a loading toast for the profile dialog, saves the profile, then dismisses the toast if one
 * was returned.
 */
package app.account.ui

import app.paging.DialogToast

class DialogDismissAction(private val fragment: EditProfileDialog) {

    suspend fun dismiss() {
        val loadingDialog = DialogToast.showToastFor(fragment)
        EditProfileDialog.saveProfile(fragment)
        loadingDialog?.dismiss()
    }
}
