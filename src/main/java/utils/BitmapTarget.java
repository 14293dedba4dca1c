/*
 * Adapts a Glide CustomTarget to a Kotlin function. When a load finishes, Glide calls
 * onResourceReady, the bitmap goes to the callback, and the callback's return value is dropped.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.functions.Function1;

/** A Glide target that hands the loaded bitmap to the callback (on the main thread). */
public final class BitmapTarget extends CustomTarget<Bitmap> {
    private final Function1<? super Bitmap, ?> callback;

    public BitmapTarget(Function1<? super Bitmap, ?> callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        callback.invoke(resource);
    }

    /**
     * Nothing is released on clear. Under Glide's target contract, whoever received the bitmap
     * must stop using it once the load is cleared.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
