/*
 * Full-screen bottom-sheet dialog that shows a view model's sourceKeyword as its title, lists
 * messages with the ChatMessageAdapter held in that view model's cacheState, and wires a back
 * button. The layout is inflated and bound by MathAnswerDialogFragment.INSTANCE, handed to the
 * base class in the constructor. The view model is reached only through the ViewModelLazy field's
 * getValue(), first called in onViewCreated.
 */
package app.practice.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.u0_2;
import app.lifecycle.ViewModelLazy;

import ai.practice.view.AppDialogFragmentMathAnswerBinding;

import app.accompany.SwitchAction;
import app.account.ui.ActivityCreationExtrasProvider;
import app.practice.chat.ChatMessageAdapter;
import app.common.AppUtils;
import app.common.ViewUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import reflect.Reflection;
import kotlin.jvm.internal.Intrinsics;

import com.bytedance.ttnet.config.Companion;
import com.selnetix.xiaoyu.ai.AiMathAppliedProblemViewModel;

public final class AiMathAppliedProblemDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * This field and Companion below hold one shared instance.
     */
    public static final Companion COMPANION = new Companion();
    /** The companion under its Kotlin name (AiMathAppliedProblemManager calls Companion.show(fm)). */
    public static final Companion Companion = COMPANION;
    public final ViewModelLazy viewModel;

    public AiMathAppliedProblemDialogFragment() {
        super(MathAnswerDialogFragment.INSTANCE);
        // Read only through getValue(); onViewCreated calls it twice, once for the title and once
        // for the adapter.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AiMathAppliedProblemViewModel.class), new u0_2(this, 7), new u0_2(this, 8), new ActivityCreationExtrasProvider(this, 3));
    }

    @Override // app.dialog.BaseBottomSheetDialogFragment
    public final boolean isBottomSheet() {
        return true;
    }

    @Override // app.dialog.BaseBottomSheetDialogFragment
    public final boolean isFullScreen() {
        return true;
    }

    @Override // app.dialog.BaseBottomSheetDialogFragment, androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        // Assigned before super.onCreateDialog so any use of topOffset during dialog creation sees
        // 50 dp converted to pixels.
        this.topOffset = AppUtils.dpToPx(50.0f);
        return super.onCreateDialog(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AppDialogFragmentMathAnswerBinding binding = (AppDialogFragmentMathAnswerBinding) getBinding();
        binding.tvTitle.setText(((AiMathAppliedProblemViewModel) this.viewModel.getValue()).sourceKeyword);
        // The adapter comes from the view model rather than being created here, so the list shows
        // whatever messages the view model already holds.
        ChatMessageAdapter chatMessageAdapter = (ChatMessageAdapter) ((AiMathAppliedProblemViewModel) this.viewModel.getValue()).cacheState.getValue();
        binding.rvList.setAdapter(chatMessageAdapter);
        AppCompatTextView btnBack = binding.btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "btnBack");
        ViewUtils.setOnClick(btnBack, new SwitchAction(this, 13));
    }
}
