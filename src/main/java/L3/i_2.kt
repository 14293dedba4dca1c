/*
 * Creates, binds and shows a LoadingDialog for an activity, then hands it back to the caller.
 */
package L3

import androidx.fragment.app.FragmentActivity
import app.paging.DialogToast
import loading.LoadingDialog

/** Obfuscated loading-dialog helper of the other app version: c(activity) shows a loading dialog. */
object i_2 {
    @JvmStatic
    fun c(activity: FragmentActivity): LoadingDialog {
        val dialog = LoadingDialog(activity)
        // Binding happens before show, so the dialog is never on screen without its dismiss
        // binding.
        DialogToast.bindDismissLifecycle(dialog, activity)
        dialog.show()
        return dialog
    }
}
