/*
 * Runs a short-lived bottom sheet around one suggested item. onViewCreated fills the two texts,
 * wires the start button and launches a delayed-dismissal coroutine. Every way the sheet closes
 * (tap, timeout or any other dismissal) ends in onDismiss, which sends the result bundle. The
 * jumped field is the only state shared between the click path and onDismiss.
 */
package app.practice.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import ai.practice.view.AppDialogFragmentJumpConfirmBinding;
import app.common.ViewUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import com.selnetix.xiaoyu.main.HomeFunctionItem;
import events.FragmentResultBus;

/**
 * Asks whether to go to the practice the AI suggested (a HomeFunctionItem in PARAMS_DATA): shows
 * its title and subtitle; the start button marks the jump and closes the sheet, which otherwise
 * closes by itself after 5 seconds (DelayedDismissFragmentCoroutine). Every dismissal
 * reports "REQ_CONFIRM_JUMP" with the item (PARAMS_DATA) and whether the user chose to jump
 * (PARAMS_BOOLEAN).
 */
public final class AiPracticeJumpConfirmDialogFragment extends BaseBottomSheetDialogFragment {
    /** Read by the handlers to initialise this class first. */
    public static final int count = 0;
    /** Set when the start button was tapped. */
    public boolean jumped;

    public AiPracticeJumpConfirmDialogFragment() {
        super(JumpConfirmInflater.INSTANCE);
    }

    @Override
    public boolean isBottomSheet() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // JumpConfirmHandler kind 1 yields the item. onDismiss repeats this same lookup rather
        // than keeping the item in a field.
        HomeFunctionItem item = (HomeFunctionItem) new JumpConfirmHandler(this, 1).get();
        if (item == null) {
            // Nothing is shown without an item. If onDismiss runs for this close, its repeated
            // lookup puts a null item in the bundle, with jumped still false.
            dismissAllowingStateLoss();
            return;
        }
        AppDialogFragmentJumpConfirmBinding binding = (AppDialogFragmentJumpConfirmBinding) getBinding();
        binding.tvTitle.setText(item.title);
        binding.tvContent.setText(item.subtitle);
        // A new handler runs per tap, with kind 0. The flag has to be set before the sheet closes,
        // because onDismiss reads it just once.
        binding.btnStart.setOnClickListener(v -> new JumpConfirmHandler(this, 0).get());
        // The coroutine body is delayedDismissFragmentCoroutine on this fragment; the delay and
        // the dismissal it makes are defined there.
        w1.a_2.K(com.melveren.org.chromium.base.i_2.u(this), null, null, (scope, c) ->
                DelayedDismissFragmentCoroutineKt.delayedDismissFragmentCoroutine(this, (kotlin.coroutines.Continuation) c), 3);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Bundle result = new Bundle();
        result.putParcelable("PARAMS_DATA", (HomeFunctionItem) new JumpConfirmHandler(this, 1).get());
        // Stays false unless the start button ran, so timeouts and every other dismissal report no
        // jump.
        result.putBoolean("PARAMS_BOOLEAN", jumped);
        // Sent on every dismissal, so listeners of REQ_CONFIRM_JUMP see the timeout and cancel
        // cases as well as the jump.
        FragmentResultBus.sendResult(result, this, "REQ_CONFIRM_JUMP");
    }
}
