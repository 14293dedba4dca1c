/*
 * Wraps one of two share-image actions on the composition result screen as a ValueSupplier, chosen
 * by the type given at construction. Both branches hand the same two views from the result binding
 * to the activity: the share-extra layout and the scrolling content. Type 0 asks for a poster card
 * and any other value for a share card. get() returns Unit after the call.
 */
package app.composition.ui;

import androidx.core.widget.NestedScrollView;

import app.callback.ValueSupplier;
import com.selnetix.xiaoyu.composition.CompositionResultActivity;
import com.selnetix.xiaoyu.practice.BasePracticeResultActivity;
import databinding.CompositionResultBinding;
import ai.practice.view.ShareExtraLayoutBinding;
import kotlin.Unit;
import runtime.Intrinsics;

public final class CompositionResultShareAction implements ValueSupplier {
    public final int type;
    public final CompositionResultActivity activity;
    public final CompositionResultBinding binding;

    public CompositionResultShareAction(CompositionResultActivity compositionResultActivity, CompositionResultBinding compositionResultBinding, int type) {
        this.type = type;
        this.activity = compositionResultActivity;
        this.binding = compositionResultBinding;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        CompositionResultBinding binding = this.binding;
        // Held as the base result activity type, so both card generators called below belong to
        // that base class's API.
        BasePracticeResultActivity activity = this.activity;
        switch (type) {
            case 0:
                int defaultValue = CompositionResultActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both captured objects are checked for null before use; a null one throws here,
                // before any card is generated.
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                ShareExtraLayoutBinding shareExtraLayoutBinding = binding.layoutShareExtra;
                Intrinsics.checkNotNullExpressionValue(shareExtraLayoutBinding, "layoutShareExtra");
                NestedScrollView nestedScrollView = binding.svContent;
                Intrinsics.checkNotNullExpressionValue(nestedScrollView, "svContent");
                activity.generatePosterCard(shareExtraLayoutBinding, nestedScrollView);
                return unit;
            // Every type other than 0, not only 1, produces the share card rather than the poster.
            default:
                int defaultValue2 = CompositionResultActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                ShareExtraLayoutBinding shareExtraLayoutBinding2 = binding.layoutShareExtra;
                Intrinsics.checkNotNullExpressionValue(shareExtraLayoutBinding2, "layoutShareExtra");
                NestedScrollView nestedScrollView2 = binding.svContent;
                Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "svContent");
                activity.generateShareCard(shareExtraLayoutBinding2, nestedScrollView2);
                return unit;
        }
    }
}
