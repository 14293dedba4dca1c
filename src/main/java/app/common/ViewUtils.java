/*
 * Static view helpers shared by the screens. Every click binder first turns its action, whatever
 * callback type it is, into a ValueSupplier through toAction, then sets either a plain listener or
 * a DebouncedClickListener. The many differently named binders only forward to setOnClick or
 * setDebounced. The image helpers build Glide requests whose radius or placeholder comes from a
 * bit mask. The rest set compound drawables, tint, move children between parents and install
 * window-insets listeners.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import app.callback.ValueSupplier;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View helpers shared by the screens: click binders (plain and debounced), Glide image loading,
 * compound drawables and adding children.
 */
public final class ViewUtils {

    /** Time of the last click accepted by any debounced listener (elapsedRealtime). */
    public static final AtomicLong lastClickTime = new AtomicLong(0L);
    /**
     * idCounter, COUNTER and counter are the same AtomicLong as lastClickTime, not copies, so an
     * update through any of the four names is seen through all of them.
     */
    public static final AtomicLong idCounter = lastClickTime;
    public static final AtomicLong COUNTER = lastClickTime;
    public static final AtomicLong counter = lastClickTime;

    /** Interval used by the debounced binders that take no interval. */
    public static final long DEFAULT_INTERVAL = 500L;

    private ViewUtils() {
    }

    /**
     * Turns a click action of any of the callback kinds the callers use (ValueSupplier, the
     * obfuscated Function0 B5.a_2, Runnable, kotlin Function0, View.OnClickListener) into one
     * ValueSupplier.
     */
    public static ValueSupplier toAction(View view, Object action) {
        // The branches are tried in this order, so an action that implements several of these
        // types takes the first match. A ValueSupplier is returned unchanged.
        if (action instanceof ValueSupplier) {
            return (ValueSupplier) action;
        }
        if (action instanceof B5.a_2) {
            return () -> ((B5.a_2) action).a();
        }
        if (action instanceof Runnable) {
            // Runnable returns nothing, so the supplier gives null.
            return () -> {
                ((Runnable) action).run();
                return null;
            };
        }
        if (action instanceof Function0) {
            return () -> ((Function0<?>) action).invoke();
        }
        if (action instanceof Function1) {
            // A one-argument function receives the bound view, for example a lambda that takes the
            // clicked View.
            return () -> ((Function1<Object, ?>) action).invoke(view);
        }
        if (action instanceof View.OnClickListener) {
            return () -> {
                ((View.OnClickListener) action).onClick(view);
                return null;
            };
        }
        // A null action or any other type fails here, when the click is bound rather than when the
        // view is clicked.
        throw new IllegalArgumentException("Unsupported click action: " + action);
    }

    // ---- plain click binders ----

    public static void setOnClick(View view, Object action) {
        // The action is converted once. Each click calls get and drops its result, and
        // setOnClickListener replaces any listener the view had.
        ValueSupplier supplier = toAction(view, action);
        view.setOnClickListener(v -> supplier.get());
    }

    /** The second argument is the unused default-argument slot of the original signature. */
    public static void setOnClick(View view, Object unused, Object action) {
        setOnClick(view, action);
    }

    /**
     * This alias, like the others below it, forwards unchanged to setOnClick, so they all bind the
     * same listener with no debounce.
     */
    public static void setClickListener(View view, Object action) {
        setOnClick(view, action);
    }

    public static void setClickHandler(View view, Object action) {
        setOnClick(view, action);
    }

    public static void onClick(View view, Object action) {
        setOnClick(view, action);
    }

    public static void bindClick(View view, Object action) {
        setOnClick(view, action);
    }

    public static void setOnClickAction(View view, Object action) {
        setOnClick(view, action);
    }

    public static void setClickAction(View view, Object action) {
        setOnClick(view, action);
    }

    public static void setOnClickListener(View view, Object action) {
        setOnClick(view, action);
    }

    public static void setItemClick(View view, Object action) {
        setOnClick(view, action);
    }

    // ---- debounced click binders ----

    /** Accepts a click only when more than intervalMillis passed since the last accepted one. */
    public static void setDebounced(View view, long intervalMillis, Object action) {
        // Each call builds its own DebouncedClickListener around the converted action. An
        // unsupported action fails here, before any listener is set.
        view.setOnClickListener(new DebouncedClickListener(intervalMillis, toAction(view, action)));
    }

    public static void setDebouncedClick(View view, Object action) {
        // The forms without an interval all use DEFAULT_INTERVAL, which is 500 ms.
        setDebounced(view, DEFAULT_INTERVAL, action);
    }

    public static void setDebouncedClickListener(View view, Object action) {
        setDebounced(view, DEFAULT_INTERVAL, action);
    }

    public static void setSafeClickListener(View view, Object action) {
        setDebounced(view, DEFAULT_INTERVAL, action);
    }

    public static void setOnSingleClick(View view, Object action) {
        setDebounced(view, DEFAULT_INTERVAL, action);
    }

    /** The second argument is the unused default-argument slot of the original signature. */
    public static void onClickThrottled(View view, Object unused, long intervalMillis, Object action) {
        // Only intervalMillis and action are used here; the same holds for the forms below.
        setDebounced(view, intervalMillis, action);
    }

    public static void setDebounceClickListener(View view, Object unused, long intervalMillis, Object action) {
        setDebounced(view, intervalMillis, action);
    }

    public static void setOnClickDebounced(View view, Object unused, long intervalMillis, Object action) {
        setDebounced(view, intervalMillis, action);
    }

    public static void setThrottledClickListener(View view, Object unused, long intervalMillis, Object action) {
        setDebounced(view, intervalMillis, action);
    }

    public static void setOnDebouncedClick(View view, Object unused, long intervalMillis, Object action) {
        setDebounced(view, intervalMillis, action);
    }

    // ---- images ----

    /**
     * Loads url into view. value is the corner radius when bit 2 of defaults is clear, else the
     * placeholder drawable when bit 4 is clear (the Kotlin default-argument mask: 6 means both are
     * defaults, 4 gives a radius, 2 gives a placeholder).
     */
    public static void loadImage(int value, int defaults, ImageView view, String url, boolean animated) {
        // Example: value 24 with defaults 4 gives radius 24 and no placeholder. Value p with
        // defaults 2 gives radius 0 and placeholder p. Defaults 0 also gives a radius, because the
        // placeholder needs bit 2 set.
        int radius = (defaults & 2) == 0 ? value : 0;
        int placeholder = (defaults & 2) != 0 && (defaults & 4) == 0 ? value : 0;
        // asGif makes Glide decode an animated GIF; otherwise Glide's default decoding is used.
        RequestBuilder<?> builder = animated
                ? Glide.with(view).asGif().load(url)
                : Glide.with(view).load(url);
        if (placeholder != 0) {
            // The same drawable shows while the image loads and when loading fails.
            builder = builder.placeholder(placeholder).error(placeholder);
        }
        if (radius > 0) {
            // Cropping first rounds the corners of the image as it fills the view. A radius of 0
            // or less skips both transforms and leaves the view's own scale type.
            builder = builder.transform(new CenterCrop(), new RoundedCorners(radius));
        }
        // Glide ties the request to the view and replaces any earlier request into the same view.
        builder.into(view);
    }

    public static void loadImage(int value, int defaults, ImageView view, String url) {
        loadImage(value, defaults, view, url, false);
    }

    public static void loadImage$default(int value, int defaults, ImageView view, String url) {
        loadImage(value, defaults, view, url, false);
    }

    public static void loadImage(ImageView view, String url) {
        // Mask 6 marks both options as defaults, so the URL loads with no radius and no
        // placeholder.
        loadImage(0, 6, view, url, false);
    }

    public static void loadRoundedImage(int radius, int defaults, ImageView view, String url) {
        loadImage(radius, defaults, view, url, false);
    }

    /** Loads an animated (GIF) image when animated is true, else a still one. */
    public static void loadAnimatedImage(int value, int defaults, ImageView view, String url, boolean animated) {
        loadImage(value, defaults, view, url, animated);
    }

    /** Loads an avatar cropped to a circle. */
    public static void loadAvatar(ImageView view, String url) {
        // circleCrop crops the image to a centered circle; no placeholder or error drawable is
        // set.
        Glide.with(view).load(url).circleCrop().into(view);
    }

    /** Downloads url as a Bitmap and hands it to callback on the main thread. */
    public static void loadImage(Context context, String url, Function1<? super Bitmap, ?> callback) {
        // The CustomTarget without arguments requests the original size. Glide.with(context) ties
        // the load to that context's lifecycle.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Only a successful load reaches callback; onLoadFailed is not overridden, so a
                // failed load calls nothing.
                callback.invoke(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public static void loadBitmap(Context context, String url, Function1<? super Bitmap, ?> callback) {
        loadImage(context, url, callback);
    }

    // ---- drawables ----

    /**
     * Sets a compound drawable of the text view: position 0 left, 1 top, 2 right, 3 bottom. A
     * negative size keeps the drawable's intrinsic size.
     */
    public static void setDrawable(TextView textView, int resId, int size, int position) {
        // resId 0 gives a null drawable, which clears that side.
        Drawable drawable = resId == 0 ? null : ContextCompat.getDrawable(textView.getContext(), resId);
        if (drawable != null) {
            if (size < 0) {
                // Example: size 48 gives a 48×48 box, size 0 gives an empty box, and -1 uses the
                // drawable's own width and height.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            } else {
                drawable.setBounds(0, 0, size, size);
            }
        }
        // The bounds must be set first, because setCompoundDrawables, unlike its
        // WithIntrinsicBounds form, draws each drawable with its current bounds. The other three
        // sides are kept. A position outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        Drawable[] drawables = textView.getCompoundDrawables();
        drawables[position] = drawable;
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /** Same as setDrawable: the icon resId at size (position 1 = above the text). */
    public static void setIcon(TextView textView, int resId, int size, int position) {
        setDrawable(textView, resId, size, position);
    }

    /** Returns a mutated copy of the drawable tinted with color. */
    public static Drawable tint(Drawable drawable, int color) {
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /** Sets the drawable's bounds to a square of the given size. */
    public static void setSize(Drawable drawable, int size) {
        drawable.setBounds(0, 0, size, size);
    }

    // ---- children ----

    /** Adds child to parent (detaching it from an old parent first), with params when given. */
    public static void addChild(ViewGroup parent, View child, ViewGroup.LayoutParams params) {
        // addView throws if the child still has a parent, so the child is removed first. Adding it
        // to its current parent moves it to the end.
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        if (params != null) {
            parent.addView(child, params);
        } else {
            // The child's own layout params are kept, or the parent's defaults are used when it
            // has none.
            parent.addView(child);
        }
    }

    public static void attachView(ViewGroup parent, View child, ViewGroup.LayoutParams params) {
        addChild(parent, child, params);
    }

    /** Adds child to the constraint layout with the given constraints. */
    public static void addWithConstraints(ConstraintLayout root, View child, ConstraintLayout.LayoutParams params) {
        addChild(root, child, params);
    }

    // ---- window insets ----

    public static void setInsetsListener(Window window, OnApplyWindowInsetsListener listener) {
        // The listener goes on the window's decor view and replaces any listener already set
        // there.
        ViewCompat.setOnApplyWindowInsetsListener(window.getDecorView(), listener);
    }

    public static void applyWindowInsets(Window window, OnApplyWindowInsetsListener listener) {
        setInsetsListener(window, listener);
    }

    /** Default-argument form of setDrawable (size -1 keeps the intrinsic size). */
    public static void setDrawable$default(TextView textView, int resId, int size, int position) {
        setDrawable(textView, resId, size, position);
    }

    /** Shows the drawable resource in the image view. */
    public static void setImageRes(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void setImageResource(ImageView imageView, int resId) {
        setImageRes(imageView, resId);
    }
}
