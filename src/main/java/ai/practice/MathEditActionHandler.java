/*
 * Runs the three button actions of the math problem edit dialog against its binding and its
 * MathInputDialogFragment, chosen by mode. Mode 0 submits the trimmed text of etContent. Mode 1 is
 * a back action that cancels an edit in progress or closes the dialog. Any other mode is a primary
 * action that submits while editing, or else switches into editing. Whether editing is in progress
 * is read from etContent.isEnabled(), so setEditing must keep that flag in step.
 */
package ai.practice;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import ai.practice.view.MathInputDialogBinding;

import app.callback.ValueSupplier;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class MathEditActionHandler implements ValueSupplier {
    public final MathInputDialogBinding binding;
    public final MathInputDialogFragment fragment;
    /**
     * 0 is submit, 1 is back, and any other value is the toggle action; the two-argument
     * constructor always picks 0.
     */
    public final int mode;

    public MathEditActionHandler(MathInputDialogBinding appDialogFragmentMathEditBinding, MathInputDialogFragment mathInputDialogFragment) {
        this.mode = 0;
        this.fragment = mathInputDialogFragment;
        this.binding = appDialogFragmentMathEditBinding;
    }

    public MathEditActionHandler(MathInputDialogBinding appDialogFragmentMathEditBinding, MathInputDialogFragment mathInputDialogFragment, int mode) {
        this.mode = mode;
        this.binding = appDialogFragmentMathEditBinding;
        this.fragment = mathInputDialogFragment;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        // Stays null when the field has no Editable, so submitProblem has to accept null.
        String content = null;
        MathInputDialogFragment mathInputDialogFragment = this.fragment;
        MathInputDialogBinding appDialogFragmentMathEditBinding = this.binding;
        switch (i) {
            case 0:
                int i2 = MathInputDialogFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(mathInputDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(appDialogFragmentMathEditBinding, "$this_run");
                Editable text = appDialogFragmentMathEditBinding.etContent.getText();
                if (text != null) {
                    // Trims with StringUtils and converts to String only after trimming, so text
                    // that is only whitespace is not passed on with its spaces.
                    CharSequence trimmed = StringUtils.trim(text);
                    if (trimmed != null) {
                        content = trimmed.toString();
                    }
                }
                mathInputDialogFragment.submitProblem(content);
                return unit;
            case 1:
                int i3 = MathInputDialogFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(appDialogFragmentMathEditBinding, "$this_run");
                Intrinsics.checkNotNullParameter(mathInputDialogFragment, "this$0");
                AppCompatEditText appCompatEditText = appDialogFragmentMathEditBinding.etContent;
                // An enabled field means an edit is in progress. The edit is discarded by
                // restoring the text from problemText and leaving edit mode, while the dialog
                // stays open.
                if (appCompatEditText.isEnabled()) {
                    appCompatEditText.setText((String) mathInputDialogFragment.problemText.getValue());
                    mathInputDialogFragment.setEditing(false);
                } else {
                    // Outside edit mode, back closes the dialog; dismissAllowingStateLoss does not
                    // throw if the fragment's state has already been saved.
                    mathInputDialogFragment.dismissAllowingStateLoss();
                }
                return unit;
            default:
                int i4 = MathInputDialogFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(appDialogFragmentMathEditBinding, "$this_run");
                Intrinsics.checkNotNullParameter(mathInputDialogFragment, "this$0");
                AppCompatEditText appCompatEditText2 = appDialogFragmentMathEditBinding.etContent;
                // Same edit-mode test as the back action: while editing, this button submits the
                // trimmed text, exactly as mode 0 does.
                if (appCompatEditText2.isEnabled()) {
                    Editable text2 = appCompatEditText2.getText();
                    if (text2 != null) {
                        CharSequence trimmed2 = StringUtils.trim(text2);
                        if (trimmed2 != null) {
                            content = trimmed2.toString();
                        }
                    }
                    mathInputDialogFragment.submitProblem(content);
                } else {
                    // While not editing, the first press only enables editing; a second press then
                    // submits.
                    mathInputDialogFragment.setEditing(true);
                }
                return unit;
        }
    }
}
