/*
 * Full-screen bottom sheet that shows a fixed heading and the essay title text passed as
 * PARAMS_MESSAGE. Unlike CorrectCriteriaDialogFragment, it does not check the message and opens
 * even when it is missing.
 */
package app.composition.correct;

import android.os.Bundle;
import android.view.View;

import ai.practice.view.AppDialogFragmentCompositionCorrectTitleBinding;
import app.accompany.NavigationClickListener;
import app.animation.FragmentClickListener;
import app.dialog.BaseBottomSheetDialogFragment;
import runtime.RuntimeHelper;

public final class CorrectTitleDialogFragment extends BaseBottomSheetDialogFragment {
    public static final int defaultTab = 0;

    public CorrectTitleDialogFragment() {
        super(CorrectTitleDialogInflater.titleInflater);
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        RuntimeHelper.requireParameter(view, "view");
        Bundle arguments = getArguments();
        // Missing arguments or a missing key give null, and setting null on tvContent shows empty
        // text.
        String string = arguments != null ? arguments.getString("PARAMS_MESSAGE") : null;
        AppDialogFragmentCompositionCorrectTitleBinding binding = (AppDialogFragmentCompositionCorrectTitleBinding) getBinding();
        binding.rootView.setOnClickListener(new FragmentClickListener(this, 8));
        NavigationClickListener navigationClickListener = new NavigationClickListener(5);
        // A separate listener on the content area keeps taps there from reaching the root view's
        // listener.
        binding.layoutContent.setOnClickListener(navigationClickListener);
        binding.tvTitle.setText("作文题目");
        binding.tvContent.setText(string);
    }
}
