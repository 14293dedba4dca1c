/*
 * Forwards every message unchanged, null included, to AppUtils.showMessage.
 */
package app.account.ui

import app.common.AppUtils

/** Shows short messages to the user on the profile pages. */
object ToastUtils {
    fun showToast(message: String?) = AppUtils.showMessage(message)
}
