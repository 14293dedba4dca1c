/*
 * Converts the screen's button kind into the share action's kind, builds that action once, and
 * delegates get to it.
 */
package result;

import app.callback.ValueSupplier;
import app.composition.ui.CompositionResultShareAction;

import com.selnetix.xiaoyu.composition.CompositionResultActivity;

import databinding.CompositionResultBinding;

/**
 * Bottom-bar buttons of the composition result screen, by the kinds the screen passes (0 download, 1 share):
 * the screen's share action, whose kinds run the other way (0 shares the card, any other saves it).
 */
public final class ResultActionListener implements ValueSupplier {
    public final CompositionResultShareAction action;

    public ResultActionListener(CompositionResultActivity activity, CompositionResultBinding binding, int kind) {
        // The flip maps kind 0 to 1 and every other kind to 0. So download (0) becomes 1, which
        // saves the card, share (1) becomes 0, which shares it, and any other value such as 2 also
        // becomes 0.
        this.action = new CompositionResultShareAction(activity, binding, kind == 0 ? 1 : 0);
    }

    @Override
    public Object get() {
        return action.get();
    }
}
