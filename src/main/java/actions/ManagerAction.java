package actions;

import android.view.View;

import anim.AnimationCallback;
import com.selnetix.xiaoyu.ai.manager.VelroBexBindManager;

/**
 * A dialog button action of the practice screen; kind 4 (the "clear" button of the chat history
 * dialog) empties the history list.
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
            manager.getHistoryAdapter().setItems(null);
            manager.updateEmptyState();
        }
    }
}
