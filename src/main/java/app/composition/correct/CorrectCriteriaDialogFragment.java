/*
 * Full-screen bottom sheet that shows a title and a message passed as arguments under PARAMS_TITLE
 * and PARAMS_MESSAGE. When the message is null or empty it shows a short notice and dismisses
 * itself instead of filling the views.
 */
package app.composition.correct;

import android.os.Bundle;
import android.view.View;

import ai.practice.view.AppDialogFragmentCompositionCorrectCriteriaBinding;
import app.accompany.NavigationClickListener;
import app.animation.FragmentClickListener;
import app.common.AppUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import runtime.RuntimeHelper;

public final class CorrectCriteriaDialogFragment extends BaseBottomSheetDialogFragment {

    public static final int $stable = 0;
    /** $stable under the name the other version's click bucket reads (class initialisation only). */
    public static final int defaultTab = $stable;

    public CorrectCriteriaDialogFragment() {
        super(CorrectCriteriaDialogInflater.criteriaInflater);
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        RuntimeHelper.requireParameter(view, "view");
        Bundle arguments = getArguments();
        // Missing arguments give null for both values; a null title is still set on tvTitle below.
        String string = arguments != null ? arguments.getString("PARAMS_TITLE") : null;
        Bundle arguments2 = getArguments();
        String string2 = arguments2 != null ? arguments2.getString("PARAMS_MESSAGE") : null;
        // Only the message is checked; the title may be empty or null and the dialog still opens.
        if (string2 != null && string2.length() != 0) {
            AppDialogFragmentCompositionCorrectCriteriaBinding binding = (AppDialogFragmentCompositionCorrectCriteriaBinding) getBinding();
            binding.rootView.setOnClickListener(new FragmentClickListener(this, 7));
            binding.tvContent.setText(string2);
            NavigationClickListener navigationClickListener = new NavigationClickListener(4);
            // Giving the content area its own click listener keeps taps on it from reaching the
            // root view's listener.
            binding.layoutContent.setOnClickListener(navigationClickListener);
            binding.tvTitle.setText(string);
            return;
        }
        AppUtils.showMessage("内容不能为空");
        // dismissAllowingStateLoss does not throw when the fragment's state has already been
        // saved.
        dismissAllowingStateLoss();
    }
}
