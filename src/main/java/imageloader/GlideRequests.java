/*
 * Keeps the given RequestManager in a field typed Object, so users must cast it back before making
 * requests.
 */
package imageloader;

import com.bumptech.glide.RequestManager;

/**
 * Holds the Glide request manager that image spans load their drawables through.
 */
public final class GlideRequests {
    public final Object glide;

    public GlideRequests(RequestManager requestManager) {
        this.glide = requestManager;
    }
}
