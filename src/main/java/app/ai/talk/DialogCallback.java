/*
 * Click listener that asks the root manager to close its host whenever the view it is set on is
 * clicked; the clicked view itself is ignored.
 */
package app.ai.talk;

import android.view.View;

import checks.NullChecks;

import com.selnetix.xiaoyu.ai.manager.VelroBexRootManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexViewManager;

/**
 * Both kinds call finishHost. The kind only tells instances apart, and any value behaves the same.
 */
public final class DialogCallback implements View.OnClickListener {
    public final int kind;
    public final VelroBexViewManager viewManager;

    /**
     * The manager is not checked here; a null one fails later in onClick through the parameter
     * check, not at construction.
     */
    public DialogCallback(VelroBexViewManager velroBexViewManager, int i) {
        this.kind = i;
        this.viewManager = velroBexViewManager;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        VelroBexRootManager velroBexRootManager = this.viewManager;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(velroBexRootManager, "this$0");
                velroBexRootManager.finishHost();
                return;
            default:
                NullChecks.checkNotNullParameter(velroBexRootManager, "this$0");
                velroBexRootManager.finishHost();
                return;
        }
    }
}
