/*
 * Helpers for a short-lived toast dialog and for media players that read through one lazily held
 * data source factory. showToast keeps at most one dialog, cached in a soft reference together
 * with the hash code of the activity that owns it. A later call from the same activity shows that
 * same dialog again, while a call from a different activity dismisses the old one first. Every new
 * dialog goes through bindDismissLifecycle, so its lifecycle observer is removed once the dialog
 * is dismissed. The fragment entry points simply resolve the fragment's activity and fall back to
 * null when there is none.
 */
package app.paging;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import app.accompany.ObjectProvider;
import app.cache.DataSourceFactory;
import lazy.Lazy;
import core.Pair2;
import app.extractor.ExtractorsFactory;
import app.lifecycle.DialogDismissObserver;
import app.crop.util.Logger2;
import app.player.FactorySupplier;
import app.player.PlayerBuilder;
import player.PlayerImpl;
import kotlin.jvm.internal.Intrinsics;
import app.source.MediaSourceFactory;
import dialog.ToastDialog;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

public abstract class DialogToast {
    /**
     * Holds a Pair2 of (activity hash code, dialog); the garbage collector may clear it, and
     * showToast then builds a fresh dialog.
     */
    public static SoftReference toastRef;
    public static final Lazy lazyFactory;

    static {
        // Both player builders below take their DataSourceFactory from this holder's getValue, so
        // they share the one value it gives.
        ObjectProvider objectProvider = new ObjectProvider(11);
        lazyFactory = new Lazy(objectProvider);
    }

    /**
     * Ties the dialog to the owner's lifecycle: an observer is added on show and removed again
     * from the dismiss listener, so each dialog leaves no observer behind once dismissed.
     */
    public static void bindDismissLifecycle(Dialog dialog, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // The observer holds the dialog only weakly, so the lifecycle registration alone never
        // keeps a dismissed dialog in memory.
        WeakReference weakReference = new WeakReference(dialog);
        DialogDismissObserver dismissObserver = new DialogDismissObserver(weakReference, 1);
        lifecycleOwner.getLifecycle().addObserver(dismissObserver);
        // setOnDismissListener replaces any listener set earlier on this dialog, so callers must
        // not rely on their own dismiss listener surviving this call.
        dialog.setOnDismissListener(new LifecycleDismissListener(lifecycleOwner, dismissObserver));
    }

    /**
     * Despite its name, this returns a PlayerImpl whose media source factory pairs the shared data
     * source factory with a new ExtractorsFactory.
     */
    public static final PlayerImpl createImageLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PlayerBuilder playerBuilder = new PlayerBuilder(context);
        MediaSourceFactory sourceFactory = new MediaSourceFactory((DataSourceFactory) lazyFactory.getValue(), new ExtractorsFactory());
        // the builder may only be built once
        com.bumptech.glide.c_2.r(!playerBuilder.built);
        playerBuilder.factorySupplier = new FactorySupplier(sourceFactory, 0);
        com.bumptech.glide.c_2.r(!playerBuilder.built);
        playerBuilder.built = true;
        return new PlayerImpl(playerBuilder);
    }

    /**
     * Returns null and shows nothing when the activity is finishing or destroyed; otherwise it
     * returns the dialog it just showed.
     */
    public static final ToastDialog showToast(ComponentActivity componentActivity) {
        Pair2 pair2;
        Intrinsics.checkNotNullParameter(componentActivity, "activity");
        if (!componentActivity.isFinishing() && !componentActivity.isDestroyed()) {
            SoftReference softReference = toastRef;
            if (softReference != null) {
                pair2 = (Pair2) softReference.get();
            } else {
                pair2 = null;
            }
            // reuse the cached dialog of the same activity, otherwise dismiss it
            if (pair2 != null) {
                ToastDialog cachedDialog = (ToastDialog) pair2.second;
                // Activities are matched by hashCode only, so a match reuses the cached dialog
                // without creating or binding a new one.
                if (((Number) pair2.first).intValue() == componentActivity.hashCode()) {
                    cachedDialog.show();
                    return cachedDialog;
                }
                // An exception from dismissing the other activity's dialog is only logged, so a
                // new dialog is still created and shown.
                try {
                    cachedDialog.dismiss();
                } catch (Exception e) {
                    Logger2.logThrowable(e);
                }
            }
            // New dialogs stay up for 3000 with no delay before they show.
            ToastDialog dialog = new ToastDialog(componentActivity);
            dialog.showDuration = 3000;
            dialog.showDelay = 0;
            TextView textView = dialog.messageView;
            if (textView != null) {
                textView.setText((CharSequence) null);
                // The message is cleared, and since TextUtils.isEmpty(null) is true the view is
                // set to 8 (View.GONE), leaving the dialog without text.
                dialog.messageView.setVisibility(TextUtils.isEmpty(null) ? 8 : 0);
            }
            bindDismissLifecycle(dialog, componentActivity);
            // The cache is replaced before show(), so the next call from any activity finds this
            // dialog.
            toastRef = new SoftReference(new Pair2(Integer.valueOf(componentActivity.hashCode()), dialog));
            dialog.show();
            return dialog;
        }
        return null;
    }

    /**
     * A fragment that is not attached to an activity yields null instead of a dialog.
     */
    public static final ToastDialog showToastFor(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return null;
        }
        return showToast(activity);
    }

    /** Shows the loading toast of the fragment's activity (null when it has none). */
    public static final ToastDialog create(Fragment fragment) {
        return showToastFor(fragment);
    }

    /** A plain ExoPlayer reading through the app's cached data sources. */
    public static final ExoPlayer createPlayer(Context context) {
        // Builds the same source factory as createImageLoader, but returns the result of
        // PlayerBuilder.build() as an ExoPlayer.
        PlayerBuilder playerBuilder = new PlayerBuilder(context);
        MediaSourceFactory sourceFactory = new MediaSourceFactory((DataSourceFactory) lazyFactory.getValue(), new ExtractorsFactory());
        playerBuilder.factorySupplier = new FactorySupplier(sourceFactory, 0);
        playerBuilder.built = true;
        return playerBuilder.build();
    }
}
