/*
 * Click listener for the practice screen's dialog buttons, bound to a bind manager and a kind. For
 * kind 4 it launches ClearHistoryTask in the lifecycle scope of the manager's provider activity
 * and returns at once. Any other kind does nothing on click.
 */
package actions;

import android.view.View;

import anim.AnimationCallback;
import app.ai.talk.ClearHistoryTaskKt;
import com.melveren.org.chromium.base.AndroidUtils;
import com.selnetix.xiaoyu.ai.manager.VelroBexBindManager;
import support.KotlinSupport;

/**
 * A dialog button action of the practice screen; kind 4 (the "clear" button of the chat history
 * dialog) resets the chat on the server, then empties and closes the history (ClearHistoryTask).
 */
public final class ManagerAction implements AnimationCallback {
    public final VelroBexBindManager manager;
    public final int kind;

    public ManagerAction(VelroBexBindManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            // The task receives the manager; the activity whose scope runs it is read from the
            // provider at click time, not when the listener was made.
            KotlinSupport.launch(AndroidUtils.getLifecycleScope(manager.getProvider().activity), null, null,
                    (scope, c) -> ClearHistoryTaskKt.ClearHistoryTask(manager, c), 3);
        }
    }
}
