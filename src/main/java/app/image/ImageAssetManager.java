/*
 * Holds an image-assets folder path, a map of image assets and an application Context. The folder
 * path is normalized to end in a slash. Bitmaps are stored into map entries under one lock that
 * every instance shares.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.x_2;

import java.util.Map;

public final class ImageAssetManager {
    public final Context context;
    public final String imageAssetsFolder;
    public final Map imageAssets;

    public static final Object bitmapLock = new Object();

    public ImageAssetManager(Drawable.Callback callback, String str, Map map) {
        // Appends a slash only when one is missing. "images" becomes "images/", while "images/" is
        // left unchanged, and a null or empty path is stored as-is.
        if (!TextUtils.isEmpty(str) && str.charAt(str.length() - 1) != '/') {
            str = str.concat("/");
        }
        this.imageAssetsFolder = str;
        this.imageAssets = map;
        // A Context exists only when the callback is a View, and then it is that view's
        // application context. Any other callback leaves context null.
        this.context = !(callback instanceof View) ? null : ((View) callback).getContext().getApplicationContext();
    }

    /**
     * Stores the bitmap into field f of the entry under the given key. The lock is static, so
     * updates from every instance are serialized. A key that is not in the map throws a
     * NullPointerException.
     */
    public final void updateBitmap(String str, Bitmap bitmap) {
        synchronized (bitmapLock) {
            ((x_2) this.imageAssets.get(str)).f = bitmap;
        }
    }
}
