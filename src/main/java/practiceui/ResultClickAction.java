/*
 * A no-argument Kotlin function that runs one of two card actions on the common result screen. It
 * passes the share-extra layout and the result list from the binding to the activity.
 */
package practiceui;

import databinding.SimpleResultBinding;

import com.selnetix.xiaoyu.practice.SimpleResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bottom-bar buttons of the common result screen: kind 0 (download) saves the result list as a
 * share card to the gallery, kind 1 (share) hands the card to the share sheet.
 */
public final class ResultClickAction implements Function0<Unit> {
    public final SimpleResultActivity activity;
    public final SimpleResultBinding binding;
    public final int kind;

    public ResultClickAction(SimpleResultActivity activity, SimpleResultBinding binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Only kind 0 is tested, so every other value, not just 1, takes the poster path.
        if (this.kind == 0) {
            this.activity.generateShareCard(this.binding.layoutShareExtra, this.binding.recyclerView);
        } else {
            this.activity.generatePosterCard(this.binding.layoutShareExtra, this.binding.recyclerView);
        }
        return Unit.INSTANCE;
    }
}
