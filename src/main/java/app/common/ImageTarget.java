/*
 * Adapts image-load events to one of two targets, chosen by which constructor ran. Type 0 shows a
 * loaded bitmap in an OcrClickImageView and passes it to an optional callback. Type 1 feeds
 * placeholder, error and result drawables into a LoadingDrawable that a DrawableTargetManager
 * tracks. For type 1, the manager's targets map decides whether a finished load still counts: a
 * ready or failed event acts only if it removes the drawable's entry, so the second such event for
 * the same drawable is ignored.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;
import app.image.LoadTarget;
import app.image.drawable.LoadingDrawable;
import app.image.request.DrawableTargetManager;

import com.selnetix.xiaoyu.ocr.OcrClickImageView;

import java.util.HashMap;

public final class ImageTarget extends LoadTarget {
    /**
     * 0 for the image view target and 1 for the loading drawable target. Only the constructors set
     * it, and any value other than 0 takes the drawable path in onLoadCleared and onResourceReady.
     */
    public final int $type;
    /**
     * For type 0, f$0 holds the image view and f$1 the optional callback. For type 1, f$0 holds
     * the loading drawable and f$1 its manager.
     */
    public final Object f$0;
    public final Object f$1;

    public ImageTarget(OcrClickImageView ocrClickImageView, Function1 function1) {
        super();
        this.$type = 0;
        this.f$0 = ocrClickImageView;
        this.f$1 = function1;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        switch (this.$type) {
            case 1:
                DrawableTargetManager drawableTargetManager = (DrawableTargetManager) this.f$1;
                LoadingDrawable loadingDrawable = (LoadingDrawable) this.f$0;
                // remove runs first, so the map entry is dropped even when there is no error
                // drawable or the loading drawable has no callback. The error drawable is used
                // only if all three checks pass.
                if (drawableTargetManager.targets.remove(loadingDrawable) != null && drawable != null && loadingDrawable.getCallback() != null) {
                    // A drawable with empty bounds is given its intrinsic size so it has an area
                    // to draw in; for example, a 48x48 icon gets Rect(0, 0, 48, 48).
                    if (drawable.getBounds().isEmpty()) {
                        drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
                    }
                    loadingDrawable.setResultDrawable(drawable);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        switch (this.$type) {
            case 1:
                // The placeholder is shown without touching the targets map, so the entry stays in
                // place for the final ready or failed event.
                if (drawable != null) {
                    LoadingDrawable loadingDrawable = (LoadingDrawable) this.f$0;
                    if (loadingDrawable.getCallback() != null) {
                        if (drawable.getBounds().isEmpty()) {
                            drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
                        }
                        loadingDrawable.setResultDrawable(drawable);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        switch (this.$type) {
            case 0:
                // Type 0 tells the callback the image is gone by passing null; without a callback,
                // nothing happens.
                Function1 function1 = (Function1) this.f$1;
                if (function1 != null) {
                    function1.invoke(null);
                    return;
                }
                return;
            default:
                LoadingDrawable loadingDrawable = (LoadingDrawable) this.f$0;
                // Detaches the result drawable and zeroes the loading drawable's bounds, so the
                // old image is no longer drawn. Nothing happens when the loading drawable has no
                // callback or holds no result.
                if (loadingDrawable.getCallback() != null) {
                    Drawable resultDrawable = loadingDrawable.resultDrawable;
                    if (resultDrawable != null) {
                        resultDrawable.setCallback(null);
                        loadingDrawable.resultDrawable = null;
                        loadingDrawable.setBounds(0, 0, 0, 0);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResourceReady(Object obj) {
        int type = this.$type;
        Object target = this.f$0;
        Object holder = this.f$1;
        switch (type) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                ((ImageView) target).setImageBitmap(bitmap);
                // The bitmap is set on the view first; only then does the callback, when present,
                // get the same bitmap.
                Function1 function1 = (Function1) holder;
                if (function1 != null) {
                    function1.invoke(bitmap);
                    return;
                }
                return;
            default:
                Drawable drawable = (Drawable) obj;
                // The resource is cast to Drawable, while type 0 expects a Bitmap, so each target
                // must be used with a load of the matching resource type.
                HashMap targets = ((DrawableTargetManager) holder).targets;
                LoadingDrawable loadingDrawable = (LoadingDrawable) target;
                // Same gate as a failed load: the result is used only when this load still owned
                // its map entry and the loading drawable is attached.
                if (targets.remove(loadingDrawable) != null && loadingDrawable.getCallback() != null) {
                    if (drawable.getBounds().isEmpty()) {
                        drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
                    }
                    loadingDrawable.setResultDrawable(drawable);
                }
                return;
        }
    }

    /**
     * The manager goes into f$1 and the drawable into f$0, the reverse of the argument order.
     */
    public ImageTarget(DrawableTargetManager drawableTargetManager, LoadingDrawable loadingDrawable) {
        super();
        this.$type = 1;
        this.f$1 = drawableTargetManager;
        this.f$0 = loadingDrawable;
    }
}
