/*
 * A lifecycle observer that closes a dialog once its owner reaches a chosen event. It holds the
 * dialog only weakly, so the observer does not keep the dialog alive.
 */
package app.lifecycle;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.t_2;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * Dismisses the (weakly held) dialog when its owner reaches the given event; kind 1 is
 * ON_DESTROY, 0 ON_STOP.
 */
public final class DialogDismissObserver implements t_2 {
    public final WeakReference<? extends Dialog> dialogRef;
    public final Lifecycle.Event dismissEvent;

    public DialogDismissObserver(WeakReference<? extends Dialog> dialogRef, int kind) {
        this.dialogRef = dialogRef;
        // Any kind other than 1 selects ON_STOP.
        this.dismissEvent = kind == 1 ? Lifecycle.Event.ON_DESTROY : Lifecycle.Event.ON_STOP;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == dismissEvent) {
            // Removes itself before dismissing, so it acts only once even if the event comes
            // again; other events leave it registered.
            source.getLifecycle().removeObserver(this);
            Dialog dialog = dialogRef.get();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
