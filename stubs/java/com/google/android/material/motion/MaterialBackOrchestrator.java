// Stand-in for Material's MaterialBackOrchestrator (com.google.android.material:material >= 1.10; absent from the 1.6.0 this build uses).
package com.google.android.material.motion;

import android.os.Build;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Routes the system back gesture to a component (onBack) while it is shown: on API 33+ it
 * registers with the view's back dispatcher, with priority over the activity's own handling.
 */
public class MaterialBackOrchestrator {
    public final View view;
    public final Runnable onBack;
    private Object callback;

    public MaterialBackOrchestrator(Runnable onBack, View view) {
        this.onBack = onBack;
        this.view = view;
    }

    public void startListeningForBackCallbacksWithPriorityOverlay() {
        if (Build.VERSION.SDK_INT < 33 || callback != null) {
            return;
        }
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            return;
        }
        // Only the finished gesture reaches onBack. Material's orchestrator on API 34+ also
        // forwards the gesture's start, progress and cancel.
        OnBackInvokedCallback backCallback = onBack::run;
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, backCallback);
        callback = backCallback;
    }
}
