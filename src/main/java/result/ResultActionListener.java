package result;

import com.selnetix.xiaoyu.composition.CompositionResultActivity;

import databinding.CompositionResultBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bottom-bar buttons of the composition result screen: kind 0 (download) saves the result as a
 * share card to the gallery, kind 1 (share) hands the card to the share sheet; the card is the
 * scrolling content between the share header and footer.
 */
public final class ResultActionListener implements Function0<Unit> {
    public final CompositionResultActivity activity;
    public final CompositionResultBinding binding;
    public final int kind;

    public ResultActionListener(CompositionResultActivity activity, CompositionResultBinding binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 0) {
            this.activity.generateShareCard(this.binding.layoutShareExtra, this.binding.svContent);
        } else {
            this.activity.generatePosterCard(this.binding.layoutShareExtra, this.binding.svContent);
        }
        return Unit.INSTANCE;
    }
}
