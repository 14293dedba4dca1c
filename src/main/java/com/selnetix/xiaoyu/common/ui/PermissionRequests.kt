/*
 * Forwards the vararg permissions, spread into a new array, to Logger2.requestPermissions together
 * with this activity and the callback.
 */
package com.selnetix.xiaoyu.common.ui

import androidx.fragment.app.FragmentActivity
import app.crop.util.Logger2
import permission.PermissionCallback

/** Asks this activity's user for [permissions] with the app's explanation dialog; [block] gets the result. */
fun FragmentActivity.requestPermissions(vararg permissions: String, block: PermissionCallback) {
    Logger2.requestPermissions(this, arrayOf(*permissions), block)
}
