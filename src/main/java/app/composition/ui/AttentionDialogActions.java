/*
 * Click handlers for the attention dialog, one object per action, selected by the index given at
 * construction. Index 0 and any value not listed dismiss the dialog. Index 1 toggles voice
 * playback through the dialog's view model.
 */
package app.composition.ui;

import com.selnetix.xiaoyu.composition.CompositionAttentionViewModel;
import kotlin.Unit;
import app.callback.ValueSupplier;
import support.KotlinHelpers;

public final class AttentionDialogActions implements ValueSupplier {
    public AttentionDialogActions(AttentionDialogFragment attentionDialogFragment, int i) {
        this.index = i;
        this.dialog = attentionDialogFragment;
    }

    public final AttentionDialogFragment dialog;
    public final int index;

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int i2 = this.index;
        AttentionDialogFragment attentionDialogFragment = this.dialog;
        switch (i2) {
            case 0:
                int i3 = AttentionDialogFragment.DEFAULT_ID;
                KotlinHelpers.checkNotNullParameter(attentionDialogFragment, "this$0");
                // dismissAllowingStateLoss still dismisses after the fragment's state has been
                // saved, where a plain dismiss would throw.
                attentionDialogFragment.dismissAllowingStateLoss();
                return unit;
            case 1:
                int i4 = AttentionDialogFragment.DEFAULT_ID;
                KotlinHelpers.checkNotNullParameter(attentionDialogFragment, "this$0");
                CompositionAttentionViewModel compositionAttentionViewModel = (CompositionAttentionViewModel) attentionDialogFragment.viewModel.getValue();
                // The current state comes from the view model's playing flag, so one button both
                // stops playback when it is running and starts it when it is not.
                if (compositionAttentionViewModel.playing.get()) {
                    compositionAttentionViewModel.stopPlay();
                } else {
                    compositionAttentionViewModel.startPlay();
                }
                return unit;
            // Index 2, used for the close button, lands here and behaves exactly like index 0.
            default:
                int i5 = AttentionDialogFragment.DEFAULT_ID;
                KotlinHelpers.checkNotNullParameter(attentionDialogFragment, "this$0");
                attentionDialogFragment.dismissAllowingStateLoss();
                return unit;
        }
    }
}
