/*
 * Turns an image load into a size report: when a bitmap arrives the callback gets a Size holding
 * its pixel width and height, and when the load is cleared the callback gets null instead.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Size;

import kotlin.jvm.functions.Function1;
import app.image.LoadTarget;

public final class BitmapSizeTarget extends LoadTarget {
    public final Function1 $callback;

    public BitmapSizeTarget(Function1 function1) {
        super();
        this.$callback = function1;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.$callback.invoke(null);
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.$callback.invoke(new Size(bitmap.getWidth(), bitmap.getHeight()));
    }
}
