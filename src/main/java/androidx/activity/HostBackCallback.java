/*
 * Back-press handler, enabled from construction through super(true), that reads its host's manager
 * field when back is pressed, not when it is built. A non-null manager shows the end-learning
 * dialog in place of the back action. With no manager, the host's activity is finished.
 */
package androidx.activity;

import ai.talk.host.VelroBexPracticeHost;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;

/**
 * The back press of the AI practice screen (kind 3): with a practice running it asks whether to end
 * the learning (the manager's end dialog); without one the screen closes.
 */
public final class HostBackCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public HostBackCallback(Object owner, int kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        VelroBexPracticeHost host = (VelroBexPracticeHost) owner;
        VelroBexPracticeManager manager = host.manager;
        if (manager != null) {
            manager.showEndLearningDialog();
        } else {
            host.activity.finish();
        }
    }
}
