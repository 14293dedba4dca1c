/*
 * Runs one of two actions on an AiPracticeJumpConfirmDialogFragment, chosen by mode. Mode 0 sets
 * the fragment's jumped flag, dismisses it and returns Unit. Any other mode returns the
 * HomeFunctionItem stored under PARAMS_DATA, or null when the fragment has no arguments.
 */
package app.practice.dialog;

import android.os.Bundle;

import app.callback.ValueSupplier;

import com.selnetix.xiaoyu.main.HomeFunctionItem;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class JumpConfirmHandler implements ValueSupplier {
    public final int mode;
    public final AiPracticeJumpConfirmDialogFragment owner;

    public JumpConfirmHandler(AiPracticeJumpConfirmDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        AiPracticeJumpConfirmDialogFragment fragment = owner;
        Object result;
        switch (mode) {
            case 0:
                int i = AiPracticeJumpConfirmDialogFragment.count;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The flag is set before dismissing, so it already reads true while the dismissal
                // runs.
                fragment.jumped = true;
                fragment.dismissAllowingStateLoss();
                result = Unit.INSTANCE;
                break;
            default:
                int j = AiPracticeJumpConfirmDialogFragment.count;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundleA = fragment.getArguments();
                if (bundleA != null) {
                    result = (HomeFunctionItem) bundleA.getParcelable("PARAMS_DATA");
                } else {
                    result = null;
                }
                break;
        }
        return result;
    }
}
