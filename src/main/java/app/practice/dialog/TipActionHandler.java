/*
 * Turns one PracticeTipDialog button tap into a coroutine launch chosen by mode. Mode 0 runs
 * TrackQuitClickCoroutine, mode 1 TrackChangeClickCoroutine, and any other value
 * TrackCaptureClickCoroutine. Every branch returns Unit right after launching, without waiting for
 * the coroutine.
 */
package app.practice.dialog;

import app.callback.ValueSupplier;
import app.navigation.NavigationHelper;

import kotlin.Unit;

import runtime.Intrinsics;

public final class TipActionHandler implements ValueSupplier {
    public final int mode;
    public final PracticeTipDialog owner;

    public TipActionHandler(PracticeTipDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        Unit u = Unit.INSTANCE;
        PracticeTipDialog viewModel = owner;
        switch (mode) {
            case 0:
                final NavigationHelper obj = PracticeTipDialog.companion;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Each launch passes the dialog to its coroutine. What the quit, change and
                // capture actions do after that is decided inside those coroutines.
                Intrinsics.launch(com.melveren.org.chromium.base.i_2.u(viewModel), null, null, new TrackQuitClickCoroutine(viewModel, null), 3);
                return u;
            case 1:
                final NavigationHelper obj2 = PracticeTipDialog.companion;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.launch(com.melveren.org.chromium.base.i_2.u(viewModel), null, null, new TrackChangeClickCoroutine(viewModel, null), 3);
                return u;
            default:
                final NavigationHelper companion3 = PracticeTipDialog.companion;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.launch(com.melveren.org.chromium.base.i_2.u(viewModel), null, null, new TrackCaptureClickCoroutine(viewModel, null), 3);
                return u;
        }
    }
}
