/*
 * Shows a bottom-sheet confirm dialog built from fragment arguments: an id, a title, a message and
 * an optional record. If the id or title is missing or empty, the dialog closes itself at once.
 * Otherwise it sets the title and message, wires the back button and hands the start button an
 * action that carries the id, title, message and record.
 */
package app.practice.result;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.ConfirmDialogBinding;
import app.common.DispatchLambda;
import app.common.ViewUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import app.practice.ReadingComprehensionPractice;
import com.selnetix.xiaoyu.dictation.DictationReviseAction;
import kotlin.jvm.internal.Intrinsics;

public final class DictationResultFragment extends BaseBottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;

    public DictationResultFragment() {
        super(ConfirmDialogInflater.INSTANCE);
    }

    @Override
    public boolean isBottomSheet() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        String string;
        String string2;
        String string3;
        Bundle arguments = getArguments();
        // Each argument falls back to null when the fragment has no arguments bundle.
        String str = null;
        if (arguments != null) {
            string = arguments.getString("PARAMS_ID");
        } else {
            string = str;
        }
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            string2 = arguments2.getString("PARAMS_TITLE");
        } else {
            string2 = str;
        }
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            string3 = arguments3.getString("PARAMS_MESSAGE");
        } else {
            string3 = str;
        }
        // The id and title must both be non-null and non-empty. A null or empty message is allowed
        // and is shown as given.
        if (string != null && string.length() != 0 && string2 != null && string2.length() != 0) {
            Bundle arguments4 = getArguments();
            String record = arguments4 != null ? arguments4.getString("PARAMS_RECORD") : str;
            // Only the reading-comprehension key swaps the displayed text for a fixed message. The
            // start action still receives the original PARAMS_MESSAGE value.
            String message = Intrinsics.areEqual(string, ReadingComprehensionPractice.READING_COMPREHENSION.key)
                    ? "\u5e26\u4f60\u7406\u89e3\u6587\u7ae0\u5e76\u89e3\u7b54"
                    : string3;
            ConfirmDialogBinding binding2 = (ConfirmDialogBinding) getBinding();
            AppCompatTextView appCompatTextView = binding2.btnBack;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "btnBack");
            ViewUtils.setClickListener(appCompatTextView, new DispatchLambda(this, 22));
            AppCompatTextView appCompatTextView2 = binding2.btnStart;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "btnStart");
            ViewUtils.setClickListener(appCompatTextView2, new DictationReviseAction(this, string, string2, string3, record, 3));
            binding2.tvTitle.setText(string2);
            binding2.tvMessage.setText(message);
            return;
        }
        // dismissAllowingStateLoss lets the dialog close even if the fragment state has already
        // been saved.
        dismissAllowingStateLoss();
    }
}
