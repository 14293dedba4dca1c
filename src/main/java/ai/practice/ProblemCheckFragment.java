/*
 * Shows a confirmation bottom sheet for a practice problem, built from the arguments bundle
 * (title, message, record, type). An empty or missing message closes the sheet at once. Otherwise
 * the title is shown, the start button is bound to a DictationReviseAction that receives all four
 * values, and the back button is bound to a DispatchLambda. When no title was passed, a coroutine
 * tied to this fragment is launched with the message and the same title holder object.
 */
package ai.practice;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.DispatchLambda;
import app.common.ViewUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import C5.o_2;

import ai.practice.view.AppDialogFragmentMathConfirmBinding;

import com.selnetix.xiaoyu.dictation.DictationReviseAction;
import com.melveren.org.chromium.base.i_2;

import runtime.Intrinsics;

public final class ProblemCheckFragment extends BaseBottomSheetDialogFragment {
    public ProblemCheckFragment() {
        // The binding is created by MathConfirmBindingInflater, so getBinding() below returns an
        // AppDialogFragmentMathConfirmBinding.
        super(MathConfirmBindingInflater.INSTANCE);
    }

    @Override
    public final boolean isBottomSheet() {
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A shared holder object rather than a local String, because the same instance is handed
        // to the start action and to the title coroutine; both get the reference, not a copy of
        // the title.
        o_2 titleHolder = new o_2();
        Bundle arguments = getArguments();
        titleHolder.a = arguments != null ? arguments.getString("PARAMS_TITLE") : null;
        Bundle arguments2 = getArguments();
        String string = arguments2 != null ? arguments2.getString("PARAMS_MESSAGE") : null;

        // The message is required: null or "" skips all view setup and falls through to dismissing
        // the sheet.
        if (string != null && string.length() != 0) {
            Bundle arguments3 = this.getArguments();
            String string2 = arguments3 != null ? arguments3.getString("PARAMS_RECORD") : null;

            Bundle arguments4 = this.getArguments();
            String string3 = arguments4 != null ? arguments4.getString("PARAMS_TYPE") : null;

            AppDialogFragmentMathConfirmBinding binding = (AppDialogFragmentMathConfirmBinding) getBinding();

            // A null title leaves the title view showing no text until one is resolved.
            binding.tvTitle.setText((CharSequence) titleHolder.a);

            AppCompatTextView appCompatTextView = binding.btnStart;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "btnStart");
            ViewUtils.bindClick(appCompatTextView, new DictationReviseAction(this, titleHolder, string, string2, string3));

            AppCompatTextView appCompatTextView2 = binding.btnBack;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "btnBack");
            ViewUtils.bindClick(appCompatTextView2, new DispatchLambda(this, 18));

            // No title passed in: resolve it asynchronously from the message
            CharSequence charSequence = (CharSequence) titleHolder.a;
            if (charSequence == null || charSequence.length() == 0) {
                Intrinsics.launch(i_2.u(this), null, null, new CheckProblemTitleCoroutine(string, titleHolder, this, null), 3);
            }
        } else {
            // Dismisses with state loss allowed, because this can run after the fragment's state
            // has already been saved.
            dismissAllowingStateLoss();
        }
    }

    public static final int DEFAULT_VALUE;
    /** Read by DispatchLambda when it opens this sheet. */
    public static final int DEFAULT_INDEX = 0;

    static {
        DEFAULT_VALUE = 0;
    }
}
