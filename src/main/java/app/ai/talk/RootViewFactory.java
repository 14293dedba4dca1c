/*
 * Supplies one of two values from a root manager on demand, chosen by the kind fixed at
 * construction. Kind 0 returns the practice view model. Any other kind looks up the practice type
 * keyed by the start params' scene id and reports whether that type has AI enabled. The manager is
 * read on every get, so each call reflects its current start params.
 */
package app.ai.talk;

import app.callback.ValueSupplier;
import checks.NullChecks;
import app.practice.PracticeType;
import app.practice.PracticeTypes;

import com.selnetix.xiaoyu.ai.manager.VelroBexRootManager;

/**
 * Kind 0 creates the view model. Every other kind reports whether the scene's practice type has AI
 * enabled.
 */
public final class RootViewFactory implements ValueSupplier {
    public final int kind;
    public final VelroBexRootManager rootManager;

    public RootViewFactory(VelroBexRootManager velroBexRootManager, int i) {
        this.kind = i;
        this.rootManager = velroBexRootManager;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        VelroBexRootManager velroBexRootManager = this.rootManager;
        // Any kind other than 0, including a negative one, takes the AI check.
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(velroBexRootManager, "this$0");
                return velroBexRootManager.getPracticeViewModel();
            default:
                NullChecks.checkNotNullParameter(velroBexRootManager, "this$0");
                PracticeType practiceType = PracticeTypes.findByKey(velroBexRootManager.getStartParams().getScene_id());
                // A scene id with no matching practice type yields false, never null.
                return Boolean.valueOf(practiceType != null && practiceType.isAiEnabled());
        }
    }
}
