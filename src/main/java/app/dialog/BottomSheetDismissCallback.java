/*
 * Bottom sheet callback that cancels the fragment's dialog once the sheet has been dragged far
 * enough below its collapsed position; in full screen a shorter drag is enough.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import runtime.Checks;

public final class BottomSheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BaseBottomSheetDialogFragment fragment;

    public final boolean fullScreen;

    public final Dialog dialog;

    public BottomSheetDismissCallback(
            BaseBottomSheetDialogFragment fragment, boolean fullScreen, Dialog dialog) {
        this.fragment = fragment;
        this.fullScreen = fullScreen;
        this.dialog = dialog;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        Checks.checkParameterNotNull(bottomSheet, "bottomSheet");
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        Checks.checkParameterNotNull(bottomSheet, "bottomSheet");
        // Negative slide offsets mean the sheet is below its collapsed height. Full screen cancels
        // at -0.32 or lower and other sheets at -0.60 or lower, so -0.45 cancels only in full
        // screen. A non-cancelable fragment never cancels here, and dialog must be a
        // BottomSheetDialog.
        if (fragment.isCancelable() &&
                (fullScreen && (slideOffset <= -0.32F) ||
                        (!fullScreen && (slideOffset <= -0.60F)))) {
            ((BottomSheetDialog) dialog).cancel();
        }
    }
}
