/*
 * Glide store for markdown images, used by Markwon's Glide plugin to start one request per image
 * and to cancel requests no longer needed. Both go through the manager field of the wrapped
 * request manager.
 */
package W;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.glide.GlideImagesPlugin;

/**
 * Obfuscated merged callback; kind 22 is the markdown images' Glide store: an image is loaded by
 * its address with the request manager and its load cancelled by clearing the target.
 */
public final class v_2 implements GlideImagesPlugin.GlideStore {
    public final com.bumptech.glide.m_2 requestManager;
    public final int kind;

    public v_2(com.bumptech.glide.m_2 requestManager, int kind) {
        this.requestManager = requestManager;
        this.kind = kind;
    }

    @Override
    public RequestBuilder<Drawable> load(AsyncDrawable drawable) {
        // The drawable's destination, the image address from the markdown, is what Glide loads.
        return this.requestManager.manager.load(drawable.getDestination());
    }

    @Override
    public void cancel(Target<?> target) {
        // Clearing the target cancels its pending load and lets Glide release what it held for
        // that target.
        this.requestManager.manager.clear(target);
    }
}
