/*
 * Fragment result listener for the talk screen, with its behaviour chosen by kind. One kind closes
 * the host; the other restores orientation and the paused flag after a result comes back. The
 * request key is only null-checked and the bundle is never read, so any result delivered to this
 * listener triggers the same action.
 */
package app.ai.talk;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Lifecycle;

import checks.NullChecks;

import com.selnetix.xiaoyu.ai.manager.VelroBexBindManager;

/**
 * Kind 0 closes the host on any result. Every other kind restores orientation and may unpause.
 */
public final class FragmentResultHandler implements FragmentResultListener {
    public final int kind;
    public final VelroBexBindManager bindManager;

    public FragmentResultHandler(VelroBexBindManager velroBexBindManager, int i) {
        this.kind = i;
        this.bindManager = velroBexBindManager;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int i = this.kind;
        VelroBexBindManager velroBexBindManager = this.bindManager;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(velroBexBindManager, "this$0");
                // The key must be non-null even though its value is unused; a null key throws
                // here, before finishHost runs.
                NullChecks.checkNotNullParameter(requestKey, "<unused var>");
                velroBexBindManager.finishHost();
                return;
            default:
                NullChecks.checkNotNullParameter(velroBexBindManager, "this$0");
                NullChecks.checkNotNullParameter(requestKey, "<unused var>");
                // The cast expects lazyHelper to yield a Boolean; a null or any other value throws
                // here, before orientation or pause is touched.
                if (!((Boolean) velroBexBindManager.lazyHelper.getValue()).booleanValue()) {
                    // -1 is SCREEN_ORIENTATION_UNSPECIFIED. It is applied only when lazyHelper
                    // yields false.
                    velroBexBindManager.getProvider().activity.setRequestedOrientation(-1);
                }
                // Unpausing happens only when the compared state is RESUMED or later. Otherwise
                // the paused flag is left unchanged.
                if (velroBexBindManager.getProvider().activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    velroBexBindManager.getViewModel().setPaused(false);
                    return;
                }
                return;
        }
    }
}
