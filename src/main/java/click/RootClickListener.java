/*
 * For kind 1, finds the container activity behind the tapped view and sends its session manager a
 * start event. Every other kind just swallows the tap.
 */
package click;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;

import app.velrobex.model.VelroBexStatusEvent;

/**
 * Click listener of an overlay's root: it takes the tap, so the tap does not reach the views
 * beneath the overlay. kind tells the overlays apart: 1 is the practice's start layout, whose tap
 * starts the practice (status event 1 with value 1).
 */
public final class RootClickListener implements View.OnClickListener {
    public final int kind;

    public RootClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            return;
        }
        Context context = view.getContext();
        // Unwraps context wrappers until it reaches the container activity or a context that is
        // not a wrapper. A view's context may be a themed wrapper rather than the activity itself.
        while (context instanceof ContextWrapper && !(context instanceof VelroBexContainerActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // If no container activity is found, or it has no session controller or manager yet, the
        // tap is dropped with no event.
        if (context instanceof VelroBexContainerActivity) {
            VelroBexContainerActivity activity = (VelroBexContainerActivity) context;
            if (activity.sessionController != null && activity.sessionController.manager != null) {
                activity.sessionController.manager.onEvent(new VelroBexStatusEvent(1, 1));
            }
        }
    }
}
