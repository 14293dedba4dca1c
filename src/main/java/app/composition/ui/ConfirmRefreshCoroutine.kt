/*
 * After i_2.o with 50, passes the binding's focusView to i_2.R, but only if the activity is still
 * at least RESUMED.
 */
package app.composition.ui

import androidx.lifecycle.Lifecycle
import com.selnetix.xiaoyu.composition.CompositionConfirmActivity
import com.melveren.org.chromium.base.i_2

suspend fun confirmRefreshCoroutine(a: CompositionConfirmActivity) {
    i_2.o(50L)
    if (a.lifecycle.currentState.compareTo(Lifecycle.State.RESUMED) >= 0) {
        i_2.R(a.getBinding().focusView)
    }
}
