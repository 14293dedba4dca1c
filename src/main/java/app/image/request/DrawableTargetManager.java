/*
 * Starts and cancels Glide drawable loads for LoadingDrawable requests. loadTarget wraps a request
 * in an ImageTarget, records it in targets keyed by that request, and loads the request's url into
 * it; clearTarget later takes that entry out and hands the target to Glide's clear.
 */
package app.image.request;

import android.graphics.drawable.Drawable;

import app.common.ImageTarget;
import app.media.BaseTargetManager;
import imageloader.GlideRequests;
import app.image.drawable.LoadingDrawable;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.HashMap;

public final class DrawableTargetManager extends BaseTargetManager {
    public final GlideRequests glideRequests;
    /**
     * Maps each LoadingDrawable to its current ImageTarget; a second loadTarget for the same
     * request replaces the stored target with the new one.
     */
    public final HashMap targets;

    public DrawableTargetManager(GlideRequests glideRequests) {
        this.glideRequests = glideRequests;
        this.targets = new HashMap(2);
    }

    @Override // app.media.BaseTargetManager
    public final void loadTarget(LoadingDrawable imageRequest) {
        ImageTarget imageTarget = new ImageTarget(this, imageRequest);
        this.targets.put(imageRequest, imageTarget);
        RequestBuilder requestBuilder = ((RequestManager) this.glideRequests.glide).as(Drawable.class).load(imageRequest.url);
        requestBuilder.into(imageTarget);
    }

    @Override // app.media.BaseTargetManager
    public final void clearTarget(LoadingDrawable imageRequest) {
        // For a request that was never loaded or was already cleared, remove returns null and
        // nothing is passed to Glide.
        Target target = (Target) this.targets.remove(imageRequest);
        if (target != null) {
            ((RequestManager) this.glideRequests.glide).clear(target);
        }
    }
}
