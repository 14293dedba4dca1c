/*
 * Passes a drawable's invalidate and schedule requests on to either a stored callback or an f_2
 * drawable, chosen once by which constructor ran. In mode 1 each request is re-issued on the f_2
 * as its own invalidateSelf, scheduleSelf or unscheduleSelf, and the wrapper argument is dropped.
 */
package app.util4;

import android.graphics.drawable.Drawable;

// Mode 0 forwards to a wrapped callback; mode 1 forwards to a vector drawable.
public final class DrawableCallbackDelegate implements Drawable.Callback {
    public final int mode;
    /**
     * Holds the f_2 in mode 1. In mode 0 it starts null, and scheduling is forwarded only after a
     * caller stores a Drawable.Callback here.
     */
    public Object delegate;

    public DrawableCallbackDelegate() {
        this.mode = 0;
    }

    public DrawableCallbackDelegate(androidx.vectordrawable.graphics.drawable.f_2 drawable) {
        this.mode = 1;
        this.delegate = drawable;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable wrapper) {
        switch (mode) {
            // Mode 0 forwards no invalidation, even when a callback has been stored.
            case 0:
                break;
            default:
                ((androidx.vectordrawable.graphics.drawable.f_2) this.delegate).invalidateSelf();
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable wrapper, Runnable runnable, long delay) {
        switch (mode) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.delegate;
                // A null callback in mode 0 turns scheduling into a no-op instead of a failure.
                if (callback != null) {
                    callback.scheduleDrawable(wrapper, runnable, delay);
                    break;
                }
                break;
            default:
                ((androidx.vectordrawable.graphics.drawable.f_2) this.delegate).scheduleSelf(runnable, delay);
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable wrapper, Runnable runnable) {
        switch (mode) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.delegate;
                if (callback != null) {
                    callback.unscheduleDrawable(wrapper, runnable);
                    break;
                }
                break;
            default:
                ((androidx.vectordrawable.graphics.drawable.f_2) this.delegate).unscheduleSelf(runnable);
                break;
        }
    }
}
