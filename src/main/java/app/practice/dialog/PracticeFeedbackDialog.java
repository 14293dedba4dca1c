/*
 * Shows a non-cancelable feedback bottom sheet for the id and scene passed as PARAMS_ID and
 * PARAMS_SCENE, and dismisses at once if either is missing or empty. When both are present it
 * records the show in two static fields and attaches the lazily built PracticeFeedbackAdapter. It
 * also wires the close button, the confirm button and the text input, then launches
 * LoadFeedbackConfigCoroutine. Taps on options toggle positions in selectedIndices. Each dismissal
 * sends an empty REQ_FEEDBACK_FINISH result through FragmentResultBus.
 */
package app.practice.dialog;

import app.callback2.OptionTarget;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AppDialogFragmentAiPracticeFeedbackBinding;

import app.account.ui.ItemClickAction;
import app.account.ui.MultiTextWatcher;
import app.callback2.DispatchCallback;
import app.common.ViewUtils;
import app.dialog.BaseBottomSheetDialogFragment;

import lazy.Lazy;

import events.FragmentResultBus;

import java.util.ArrayList;
import java.util.HashSet;

import runtime.Intrinsics;

public final class PracticeFeedbackDialog extends BaseBottomSheetDialogFragment implements OptionTarget {
    /** Class-init constant read by its lambdas (DialogCallbackTask). */
    public static final int INIT_FLAG = 0;

    /**
     * Static, so it outlives instances. Each successful onViewCreated overwrites it with the
     * current wall-clock time in milliseconds.
     */
    public static long lastShownTime;
    /**
     * Static count of shows across instances in the process. It goes up by one per successful
     * onViewCreated and is never reset here.
     */
    public static int shownCount;

    // 已选中条目的位置
    public final HashSet selectedIndices = new HashSet();
    /**
     * Builds the adapter on the first getValue call; onViewCreated and onOptionSelected then share
     * that single instance.
     */
    public final Lazy adapterLazy;

    public PracticeFeedbackDialog() {
        super(AiPracticeFeedbackBindingFactory.INSTANCE);
        DialogCallbackTask adapterFactory = new DialogCallbackTask(this, 0);
        adapterLazy = new Lazy(adapterFactory);
    }

    @Override
    public final boolean isBottomSheet() {
        return true;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        FragmentResultBus.send(new Bundle(), this, "REQ_FEEDBACK_FINISH");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String id;
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("PARAMS_ID");
        } else {
            id = null;
        }
        BaseBundle bundle2 = getArguments();
        String scene;
        if (bundle2 != null) {
            scene = bundle2.getString("PARAMS_SCENE");
        } else {
            scene = null;
        }
        // Both arguments are required. If either is null or empty, nothing is set up and the two
        // static fields stay unchanged.
        if (id != null && id.length() != 0 && scene != null && scene.length() != 0) {
            // Back press and outside taps do not dismiss the sheet, so closing goes through the
            // buttons wired below or through code.
            setCancelable(false);
            lastShownTime = System.currentTimeMillis();
            shownCount = shownCount + 1;
            AppDialogFragmentAiPracticeFeedbackBinding b = (AppDialogFragmentAiPracticeFeedbackBinding) getBinding();
            RecyclerView recyclerView = b.recyclerView;
            Lazy lazy = adapterLazy;
            recyclerView.setAdapter((PracticeFeedbackAdapter) lazy.getValue());
            // With no item animator, notifyItemChanged from a tap redraws the row directly instead
            // of cross-fading it.
            b.recyclerView.setItemAnimator(null);
            AppCompatImageView btnClose = b.btnClose;
            Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
            ViewUtils.setOnClick(btnClose, new DialogCallbackTask(this, 1));
            AppCompatTextView btnConfirm = b.btnConfirm;
            Intrinsics.checkNotNullExpressionValue(btnConfirm, "btnConfirm");
            // The confirm action receives the binding along with the id and scene read above.
            ViewUtils.setOnClick(btnConfirm, new ItemClickAction(this, b, id, scene, 2));
            TextView etInput = b.etInput;
            Intrinsics.checkNotNullExpressionValue(etInput, "etInput");
            etInput.addTextChangedListener(new MultiTextWatcher(b, 2));

            ArrayList selectedFeedbackIds = new ArrayList();
            ((PracticeFeedbackAdapter) lazy.getValue()).setItemClickListener(new DispatchCallback(2, selectedFeedbackIds, this));
            Intrinsics.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new LoadFeedbackConfigCoroutine(null, this, null), 3);

        } else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * A tapped feedback option (DispatchCallback kind 2) is selected or unselected; confirm is
     * enabled while any option is selected.
     */
    @Override
    public final void onOptionSelected(int kind, Object item, int position) {
        // HashSet.remove returns false when the position is absent, which makes this a toggle.
        // Tapping position 2 on an empty set gives {2}; tapping it again gives {} and disables
        // confirm.
        if (!selectedIndices.remove(position)) {
            selectedIndices.add(position);
        }
        ((PracticeFeedbackAdapter) adapterLazy.getValue()).notifyItemChanged(position);
        ((AppDialogFragmentAiPracticeFeedbackBinding) getBinding()).btnConfirm.setEnabled(!selectedIndices.isEmpty());
    }
}
