/*
 * Bottom sheet dialog fragment that shows the composition steps full screen, built from the
 * binding produced by CompositionTipBindingInflater. Once the dialog exists, the background is
 * fully dimmed and the sheet can no longer be dragged or swiped away. After the view is created,
 * the confirm button gets a ClickAction and the steps list gets a CompositionFilterAdapter.
 * Callers open it through O, which goes through the shared sheetConfig.
 */
package app.composition.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import ai.practice.view.AppFragmentCompositionTipBinding;

import app.common.ClickAction;
import app.common.ViewUtils;
import app.composition.CompositionFilterAdapter;
import app.dialog.BaseBottomSheetDialogFragment;

import com.bytedance.ttnet.config.SharedCompanion;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CompositionTipDialog extends BaseBottomSheetDialogFragment<AppFragmentCompositionTipBinding> {

    public CompositionTipDialog() {
        super(CompositionTipBindingInflater.inflater);
    }

    @Override
    public final boolean isBottomSheet() {
        return true;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final void onDialogReady(Dialog dialog) {
        final Window window = dialog.getWindow();
        if (window != null) {
            // A dim amount of 1 darkens the content behind the sheet completely.
            window.setDimAmount(1f);
        }

        // A dialog that is not a BottomSheetDialog has no behavior to adjust, so the sheet
        // settings below are skipped.
        final BottomSheetDialog bsd = (dialog instanceof BottomSheetDialog) ? (BottomSheetDialog) dialog : null;
        if (bsd == null) {
            return;
        }
        final BottomSheetBehavior<FrameLayout> behavior = bsd.getBehavior();
        if (behavior == null) {
            return;
        }
        // Together these stop the user from dragging the sheet and from hiding it with a swipe.
        behavior.setDraggable(false);
        behavior.setHideable(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding is read only after super.onViewCreated has run.
        AppFragmentCompositionTipBinding binding = getBinding();

        // 确定
        ViewUtils.setClickListener(binding.btnConfirm, new ClickAction(this, 4));

        CompositionFilterAdapter adapter = new CompositionFilterAdapter();
        adapter.setFilter(3);
        binding.rvSteps.setAdapter(adapter);
    }

    public static final SharedCompanion sheetConfig = new SharedCompanion(24, 0);

    /** Opens the composition steps sheet in fm. */
    public static void O(FragmentManager fm) {
        // The sheet is shown through the shared sheetConfig rather than by building this fragment
        // here.
        sheetConfig.show(fm);
    }
}
