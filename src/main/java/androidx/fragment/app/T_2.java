/*
 * Back-press handler, enabled from construction, that sends every back press to its activity's
 * exitPractice. The default back action does not run while it is registered and enabled.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.selnetix.xiaoyu.ai.base.VelroBexBaseActivity;

/** Another version's back callback of VelroBexBaseActivity (kind 2): back asks before leaving the session. */
public final class T_2 extends OnBackPressedCallback {
    public final VelroBexBaseActivity activity;
    public final int kind;

    public T_2(VelroBexBaseActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        activity.exitPractice();
    }
}
