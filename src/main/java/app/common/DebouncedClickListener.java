/*
 * Drops clicks that come too soon after the last accepted one, then calls the supplier for the
 * clicks that pass. The last accepted time lives in the static ViewUtils.lastClickTime, so every
 * instance of this listener shares one clock, and a tap on one view can block a tap on another
 * within the interval.
 */
package app.common;

import android.os.SystemClock;
import android.view.View;

import app.callback.ValueSupplier;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicLong;

public final class DebouncedClickListener implements View.OnClickListener {
    public final long $intervalMillis;
    public final ValueSupplier $listener;

    public DebouncedClickListener(long intervalMillis, ValueSupplier listener) {
        this.$intervalMillis = intervalMillis;
        this.$listener = listener;
    }

    @Override
    public final void onClick(View view) {
        ValueSupplier valueSupplier = this.$listener;
        Intrinsics.checkNotNullParameter(valueSupplier, "$listener");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AtomicLong lastClickTime = ViewUtils.lastClickTime;
        long sinceLastClick = elapsedRealtime - lastClickTime.get();
        // A negative gap means the stored time is ahead of the clock; just reset it
        if (sinceLastClick < 0) {
            lastClickTime.set(elapsedRealtime);
        } else if (sinceLastClick > this.$intervalMillis) {
            // The time is stored before the supplier runs, so a click that arrives while the
            // supplier is still running is already measured against this one.
            lastClickTime.set(elapsedRealtime);
            // The supplier's return value is ignored; only its side effect matters here.
            valueSupplier.get();
        }
    }
}
