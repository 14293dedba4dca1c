/*
 * Lets a view hold one drawable object while an image loads. Until setResultDrawable supplies a
 * result, drawing does nothing, opacity reports transparent and the intrinsic size is -1, meaning
 * no size. After that, drawing, alpha, color filter, opacity and size all go to the result. The
 * result's invalidate and schedule requests come back through the Drawable.Callback methods and
 * are passed to whatever holds this drawable, so an animated result still redraws.
 */
package app.image.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Drawable standing in for an image that is still loading: it draws the result drawable once one
 * is set (placeholder, error or the loaded image), and nothing before.
 */
public class LoadingDrawable extends Drawable implements Drawable.Callback {
    /** Address of the image this drawable stands in for. */
    public String url;
    /**
     * Null until a result is set; every delegating method checks it, so calls made before then do
     * nothing.
     */
    public Drawable resultDrawable;

    /** Shows drawable from now on, taking over its callbacks. */
    public void setResultDrawable(Drawable drawable) {
        // Detaching the old result keeps its invalidations from reaching this drawable after it
        // has been replaced.
        if (resultDrawable != null) {
            resultDrawable.setCallback(null);
        }
        resultDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            setBounds(drawable.getBounds());
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (resultDrawable != null) {
            resultDrawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (resultDrawable != null) {
            resultDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (resultDrawable != null) {
            resultDrawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return resultDrawable != null ? resultDrawable.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return resultDrawable != null ? resultDrawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return resultDrawable != null ? resultDrawable.getIntrinsicHeight() : -1;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
