/*
 * Kotlin entry points for permissions: requests go to PermissionUtils, and checks go straight to
 * ContextCompat without any host registry.
 */
package permission

import android.content.Context
import androidx.core.content.ContextCompat
import app.grant.PermissionResultCallback

/** Runtime-permission requests and checks for screens and dialogs; requests go through PermissionUtils' host registry. */
object PermissionHelper {
    /** Asks [host] (an activity or fragment) for [permissions]; [callback] gets the result. */
    @JvmStatic
    fun request(host: Any, permissions: Array<String>, callback: PermissionResultCallback) {
        // Goes through requestPermissions, which wraps any callback that is not already a
        // PermissionCallback.
        PermissionUtils.INSTANCE.requestPermissions(host, permissions, callback)
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
