/*
 * Removes a lifecycle observer from its owner when a dialog is dismissed, so the observer added
 * for that dialog lives only as long as the dialog is showing.
 */
package app.paging;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.t_2;

import app.lifecycle.DialogDismissObserver;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleDismissListener implements DialogInterface.OnDismissListener {
    public final t_2 observer;
    public final LifecycleOwner owner;

    public LifecycleDismissListener(LifecycleOwner lifecycleOwner, DialogDismissObserver dismissObserver) {
        this.owner = lifecycleOwner;
        this.observer = dismissObserver;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        LifecycleOwner lifecycleOwner = this.owner;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
        t_2 lifecycleObserver = this.observer;
        Intrinsics.checkNotNullParameter(lifecycleObserver, "$observer");
        lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
    }
}
