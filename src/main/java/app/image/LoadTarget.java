/*
 * Narrows Glide's CustomTarget to a single abstract callback, so a subclass only has to handle the
 * loaded resource.
 */
package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target of the app's image loads: the loaded resource goes to onResourceReady(resource);
 * start, failure and clearing are hooks with nothing to do by default.
 */
public abstract class LoadTarget extends CustomTarget<Object> {

    public abstract void onResourceReady(Object resource);

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        // The transition is dropped, so a subclass receives only the resource itself.
        onResourceReady(resource);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
