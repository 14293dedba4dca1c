/*
 * Static forwards from Java code to three AppUtils helpers; each passes its arguments unchanged
 * and returns AppUtils' result as is.
 */
package R3

import android.content.Context
import app.common.AppUtils

/**
 * Obfuscated UI helper object of the other app version: j shows a toast message, c converts dp to
 * px, h opens a page of the web host in the in-app web view.
 */
object d_2 {
    @JvmStatic
    fun j(message: String?) = AppUtils.showMessage(message)

    @JvmStatic
    fun c(dp: Float): Int = AppUtils.dpToPx(dp)

    @JvmStatic
    fun h(context: Context, url: String): Boolean = AppUtils.openInWebView(context, url)
}
