/*
 * Adapts a platform AnimatedImageDrawable to the image engine's resource interface. get hands out
 * the drawable, getSize estimates its memory, and recycle stops playback.
 */
package image;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import engine.ResourceHolder;

/**
 * An animated image decoded by the platform ImageDecoder, held as an image-engine resource.
 */
public final class AnimatedImageWrapper implements ResourceHolder<Drawable> {
    public final AnimatedImageDrawable drawable;
    public final int kind;

    public AnimatedImageWrapper(AnimatedImageDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public Drawable get() {
        return drawable;
    }

    /** Estimated bytes: two ARGB frames of the intrinsic size. */
    @Override
    public int getSize() {
        // For example, a 100 by 50 image gives 100 * 50 * 4 * 2 = 40000 bytes.
        return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4 * 2;
    }

    @Override
    public void recycle() {
        // Stops the animation and removes its callbacks, so the drawable no longer notifies
        // listeners after the engine releases it.
        drawable.stop();
        drawable.clearAnimationCallbacks();
    }
}
