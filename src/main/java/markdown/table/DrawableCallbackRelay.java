/*
 * Adapts Drawable.Callback for two uses picked by the constructor. In table mode (kind 0) every
 * invalidation runs a TableSpanRefresher, while schedule and unschedule requests are ignored. In
 * forwarding mode (kind 1) all three calls go on to a wrapped callback, with the drawable argument
 * replaced by the held AsyncDrawable, so that callback always sees the outer drawable rather than
 * the inner one.
 */
package markdown.table;

import android.graphics.drawable.Drawable;

import app.text.image.AsyncDrawable;

public final class DrawableCallbackRelay implements Drawable.Callback {
    /**
     * 0 for the table-refresh relay and 1 for the AsyncDrawable forwarder; the casts in each
     * method depend on it matching the constructor used.
     */
    public final int kind;
    /**
     * In table mode this holds the TableSpan, which none of the methods read.
     */
    public final Object drawable;
    public final Object callback;

    public DrawableCallbackRelay(AsyncDrawable delegate, Drawable.Callback callback) {
        this.kind = 1;
        this.drawable = delegate;
        this.callback = callback;
    }

    public DrawableCallbackRelay(TableSpan tableSpan, TableSpanRefresher tableSpanRefresher) {
        this.kind = 0;
        this.drawable = tableSpan;
        this.callback = tableSpanRefresher;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (kind) {
            case 0:
                ((Runnable) callback).run();
                break;
            default:
                ((Drawable.Callback) callback).invalidateDrawable((AsyncDrawable) this.drawable);
                break;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long time) {
        switch (kind) {
            case 0:
                break;
            default:
                ((Drawable.Callback) callback).scheduleDrawable((AsyncDrawable) this.drawable, runnable, time);
                break;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (kind) {
            case 0:
                break;
            default:
                ((Drawable.Callback) callback).unscheduleDrawable((AsyncDrawable) this.drawable, runnable);
                break;
        }
    }
}
