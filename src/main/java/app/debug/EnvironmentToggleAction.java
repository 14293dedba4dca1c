/*
 * Supplies one of two dev-tools actions bound to a fragment and a view binding, chosen by the
 * action type fixed at construction. Type 0 opens the fragment's input dialog; any other value
 * flips the fragment's in-memory release/develop flag and relabels the binding's text.
 */
package app.debug;

import app.callback.ValueSupplier;
import app.composition.correct.MultiActionCallback;

import kotlin.Unit;

import ai.practice.view.ShareExtraLayoutBinding;

/**
 * Each instance handles exactly one action, and the switch treats every non-zero type the same
 * way.
 */
public final /* synthetic */ class EnvironmentToggleAction implements ValueSupplier {
    public final /* synthetic */ int actionType;
    public final /* synthetic */ ShareExtraLayoutBinding binding;
    public final /* synthetic */ DevToolsFragment owner;

    public /* synthetic */ EnvironmentToggleAction(DevToolsFragment devToolsFragment, ShareExtraLayoutBinding shareExtraLayoutBinding, int i) {
        this.actionType = i;
        this.owner = devToolsFragment;
        this.binding = shareExtraLayoutBinding;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        int i = this.actionType;
        ShareExtraLayoutBinding shareExtraLayoutBinding = this.binding;
        final DevToolsFragment devToolsFragment = this.owner;
        switch (i) {
            case 0: {
                int index = DevToolsFragment.INITIAL_INDEX;
                devToolsFragment.showInputDialog(new MultiActionCallback(1, devToolsFragment, shareExtraLayoutBinding));
                return Unit.INSTANCE;
            }
            default: {
                int index = DevToolsFragment.INITIAL_INDEX;
                // Only the field changes here; SettingsActions action 0 later compares it with the
                // stored preference and persists it.
                devToolsFragment.useReleaseConfig = !devToolsFragment.useReleaseConfig;
                shareExtraLayoutBinding.tvContent.setText(devToolsFragment.useReleaseConfig ? "release" : "develop");
                return Unit.INSTANCE;
            }
        }
    }
}
