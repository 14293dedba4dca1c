/*
 * Runs a stored action on demand and records in nextAllowedTime the time one interval after that
 * run; reset sets that time to zero. The lifecycle constructor registers, on the owner's
 * lifecycle, a Loader$1 observer built with ON_RESUME and this runner.
 */
package app.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.selnetix.xiaoyu.common.utils.Loader$1;

import java.util.concurrent.atomic.AtomicLong;

import support.KotlinSupport;

public final class ThrottledRunner {

    public final Runnable action;

    public boolean armed;
    public final long intervalMillis;

    public final AtomicLong nextAllowedTime;
    /** Whether trigger runs the action; a runner built with an owner and action starts enabled. */
    public boolean enabled = true;

    /** A runner with no owner and no action: it stays idle until enabled and given work. */
    public ThrottledRunner() {
        this.action = null;
        this.nextAllowedTime = new AtomicLong(0L);
        this.intervalMillis = 1000L;
        this.enabled = false;
    }

    /**
     * Bit 2 of defaultsMask replaces interval with 300000 ms, and any interval is raised to at
     * least 1000 ms, so 200 becomes 1000.
     */
    public ThrottledRunner(LifecycleOwner lifecycleOwner, long interval, Runnable runnable, int defaultsMask) {
        Lifecycle.Event targetEvent = Lifecycle.Event.ON_RESUME;
        if ((defaultsMask & 2) != 0) {
            interval = 300000;
        }
        KotlinSupport.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        KotlinSupport.checkNotNullParameter(targetEvent, "targetEvent");
        this.action = runnable;
        this.nextAllowedTime = new AtomicLong(System.currentTimeMillis());
        this.intervalMillis = Math.max(interval, 1000L);
        lifecycleOwner.getLifecycle().addObserver(new Loader$1(targetEvent, this));
    }

    public final void reset() {
        this.nextAllowedTime.set(0L);
    }

    /**
     * Does nothing when disabled or without an action. The next allowed time is set before the
     * action runs, and armed is cleared only after the action returns, so it stays set if the
     * action throws.
     */
    public final void trigger() {
        if (!this.enabled || this.action == null) {
            return;
        }
        this.nextAllowedTime.set(System.currentTimeMillis() + this.intervalMillis);
        this.action.run();
        this.armed = false;
    }
}
