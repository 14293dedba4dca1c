/*
 * Shows a bottom sheet that lists homework skills. The dialog is built with a 106 dp top offset.
 * onViewCreated attaches a HomeAdapter to the inflated list and launches HomePageLoader in a
 * coroutine to fill that adapter.
 */
package app.accompany;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import ai.practice.view.ConstraintRecyclerBinding;

import app.common.AppUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import app.dispatch.ContextHolder;
import app.home2.HomeAdapter;

import com.bytedance.ttnet.config.f_2;

import runtime.Checks;

public final class FullScreenMarker extends BaseBottomSheetDialogFragment {
    public static final f_2 LAYOUT_CONFIG = new f_2(14, 0);

    public FullScreenMarker() {
        super(HomeworkSkillInflater.FACTORY);
    }

    @Override 
    public final boolean isBottomSheet() {
        return true;
    }

    @Override 
    public final Dialog onCreateDialog(Bundle bundle) {
        // topOffset is assigned before super.onCreateDialog builds the dialog. dpToPx turns 106 dp
        // into pixels for this device's density.
        topOffset = AppUtils.dpToPx(106.0f);
        return super.onCreateDialog(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParam(view, "view");
        super.onViewCreated(view, bundle);
        HomeAdapter homeAdapter = new HomeAdapter(new ContextHolder(this, 13));
        ((ConstraintRecyclerBinding) getBinding()).list.setAdapter(homeAdapter);
        Checks.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new HomePageLoader(homeAdapter, null), 3);
    }
}
