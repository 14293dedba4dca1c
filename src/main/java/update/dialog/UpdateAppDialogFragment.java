/*
 * Bottom-sheet dialog offering an app update. onViewCreated reads an AppVersionRsp from the
 * PARAMS_DATA argument and, if it is absent, shows a message and dismisses. Otherwise
 * need_to_upgrade decides whether the dialog can be cancelled, whether the cancel button shows and
 * which confirm label appears. Each button then gets its own click handler.
 */
package update.dialog;

import app.common.AppUtils;
import app.common.ViewUtils;
import app.debug.DialogClickHandler;
import app.dialog.BaseBottomSheetDialogFragment;
import app.textbook.select.DeferredAction;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.UpdateAppBinding;

import com.selnetix.xiaoyu.data.AppVersionRsp;

public final class UpdateAppDialogFragment extends BaseBottomSheetDialogFragment {
    public static final int $stable = 0;

    public UpdateAppDialogFragment() {
        // Hands the shared inflater to the base class; getBinding is later cast to
        // UpdateAppBinding.
        super(UpdateAppBindingInflater.inflater);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        w1.a_2.o(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        AppVersionRsp appVersionRsp = null;
        if (arguments != null) {
            appVersionRsp = (AppVersionRsp) arguments.getParcelable("PARAMS_DATA");
        }
        AppVersionRsp appVersionRsp2 = appVersionRsp;
        // A missing argument bundle and a missing PARAMS_DATA both end here.
        // dismissAllowingStateLoss can dismiss even after state is saved, and the early return
        // skips all binding work.
        if (appVersionRsp2 == null) {
            AppUtils.showMessage("数据异常");
            dismissAllowingStateLoss();
            return;
        }
        // A required upgrade makes the dialog non-cancelable, so back presses and outside taps do
        // not close it.
        setCancelable(!appVersionRsp2.getNeed_to_upgrade());
        UpdateAppBinding updateAppBinding = (UpdateAppBinding) getBinding();
        // For a required upgrade the cancel button is hidden (8 is GONE) and confirm gets one
        // label; otherwise cancel is shown (0 is VISIBLE) with another label. Both branches set
        // visibility explicitly, so the result never depends on the layout's default.
        if (appVersionRsp2.getNeed_to_upgrade()) {
            AppCompatTextView appCompatTextView = updateAppBinding.btnCancel;
            w1.a_2.n(appCompatTextView, "btnCancel");
            appCompatTextView.setVisibility(8);
            updateAppBinding.btnConfirm.setText("前往更新");
        } else {
            AppCompatTextView appCompatTextView2 = updateAppBinding.btnCancel;
            w1.a_2.n(appCompatTextView2, "btnCancel");
            appCompatTextView2.setVisibility(0);
            updateAppBinding.btnConfirm.setText("立即更新");
        }
        AppCompatTextView appCompatTextView3 = updateAppBinding.btnCancel;
        w1.a_2.n(appCompatTextView3, "btnCancel");
        ViewUtils.setOnClick(appCompatTextView3, new DeferredAction(this, 1));
        AppCompatTextView appCompatTextView4 = updateAppBinding.btnConfirm;
        w1.a_2.n(appCompatTextView4, "btnConfirm");
        // The confirm handler receives this fragment and the response, while the cancel handler
        // gets only the fragment.
        ViewUtils.setOnClick(appCompatTextView4, new DialogClickHandler(22, this, appVersionRsp2));
    }
}
