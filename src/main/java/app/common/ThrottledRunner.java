package app.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.selnetix.xiaoyu.common.utils.Loader$1;

import java.util.concurrent.atomic.AtomicLong;

import app.runtime.KotlinSupport;

/**
 * Runs an action at most once per interval, checked at resume; reset makes the next check run it.
 */
public final class ThrottledRunner {

    public final Runnable action;

    public boolean armed;
    public final long intervalMillis;

    public final AtomicLong nextAllowedTime;

    public ThrottledRunner(LifecycleOwner lifecycleOwner, long interval, Runnable runnable, int defaultsMask) {
        Lifecycle.Event targetEvent = Lifecycle.Event.ON_RESUME;
        // Bit 2 of defaultsMask selects the default interval of 300000 ms, which is five minutes.
        if ((defaultsMask & 2) != 0) {
            interval = 300000;
        }
        KotlinSupport.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        KotlinSupport.checkNotNullParameter(targetEvent, "targetEvent");
        this.action = runnable;
        this.nextAllowedTime = new AtomicLong(System.currentTimeMillis());
        // The interval is never under one second; 200 becomes 1000.
        this.intervalMillis = Math.max(interval, 1000L);
        lifecycleOwner.getLifecycle().a(new Loader$1(targetEvent, this));
    }

    public final void reset() {
        this.nextAllowedTime.set(0L);
    }

    public final void trigger() {
        // The next allowed time is set before the action runs, so a re-entrant call from the
        // action sees the new deadline.
        this.nextAllowedTime.set(System.currentTimeMillis() + this.intervalMillis);
        this.action.run();
        this.armed = false;
    }
}
