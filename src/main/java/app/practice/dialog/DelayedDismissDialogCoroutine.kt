package app.practice.dialog

import com.melveren.org.chromium.base.i_2

/**
 * 4500 ms here, unlike the 5000 ms fragment variant. Dismisses unconditionally.
 */
suspend fun delayedDismissDialogCoroutine(dialog: VelroBexPopupWindow) {
    i_2.o(4500L)
    dialog.dismiss()
}
