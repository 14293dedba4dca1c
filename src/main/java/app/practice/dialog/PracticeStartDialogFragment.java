/*
 * Bottom-sheet listing composition options with a start button, which reports its showing state
 * through FragmentResultBus under the PARAMS_CALL_BACK key. onViewCreated posts PARAMS_SHOWING
 * true only when a non-empty PARAMS_TITLE argument exists, and then wires the options adapter and
 * start button. onDismiss posts PARAMS_SHOWING false on every dismiss, together with startReq
 * under PARAMS_DATA. This class only reads startReq and never assigns it, so that value may be
 * null.
 */
package app.practice.dialog;

import events.FragmentResultBus;

import app.composition.ui.CompositionTipAdapter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.AppDialogFragmentPracticeCompositionTypeBinding;

import app.accompany.ActionDispatcher;
import app.accompany.ObjectProvider;
import app.common.ViewUtils;
import app.dispatch.ContextHolder;
import app.dialog.BaseBottomSheetDialogFragment;
import lazy.Lazy;
import app.navigation.NavigationHelper;
import kotlin.jvm.internal.Intrinsics;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;

public final class PracticeStartDialogFragment extends BaseBottomSheetDialogFragment {
    public static final NavigationHelper COMPANION = new NavigationHelper(17, 0);
    /**
     * Put into the dismiss result as PARAMS_DATA; a null value goes into the bundle as is.
     */
    public AiPracticeStartReq startReq;
    /**
     * Read through getValue() and cast to CompositionTipAdapter each time it is used in
     * onViewCreated.
     */
    public final Lazy optionsAdapter = new Lazy(new ObjectProvider(7));

    public PracticeStartDialogFragment() {
        super(PracticeCompositionTypeDialogFragment.INSTANCE);
    }

    @Override // app.dialog.BaseBottomSheetDialogFragment
    public final boolean isBottomSheet() {
        return true;
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // super runs first and the result is posted after; this happens even when onViewCreated
        // returned early and never posted showing true.
        super.onDismiss(dialog);
        Bundle bundle = new Bundle();
        bundle.putBoolean("PARAMS_SHOWING", false);
        bundle.putParcelable("PARAMS_DATA", this.startReq);
        FragmentResultBus.setResult(bundle, this, "PARAMS_CALL_BACK");
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("PARAMS_TITLE") : null;
        // Without a title, no showing result is sent and the list and start button stay unwired.
        if (string == null || string.length() == 0) {
            return;
        }
        Bundle showingBundle = new Bundle();
        showingBundle.putBoolean("PARAMS_SHOWING", true);
        FragmentResultBus.setResult(showingBundle, this, "PARAMS_CALL_BACK");
        Lazy lazy = this.optionsAdapter;
        ((CompositionTipAdapter) lazy.getValue()).setOnModeChangedListener(new ContextHolder(this, 16));
        ((CompositionTipAdapter) lazy.getValue()).applyMode(3);
        AppDialogFragmentPracticeCompositionTypeBinding binding = (AppDialogFragmentPracticeCompositionTypeBinding) getBinding();
        binding.rvOptions.setAdapter((CompositionTipAdapter) lazy.getValue());
        AppCompatTextView btnStart = binding.btnStart;
        Intrinsics.checkNotNullExpressionValue(btnStart, "btnStart");
        // The start handler receives the validated title together with this fragment.
        ViewUtils.setOnClick(btnStart, new ActionDispatcher(7, this, string));
    }
}
