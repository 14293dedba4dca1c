/*
 * Delivers a shared value to one observer. dispatch filters out versions it has already seen,
 * under a lock, then queues this entry on the observer's executor. run reads the shared reference
 * at that moment and routes a FailureState to onError and anything else to onNewData. Clearing
 * active stops later dispatches and any run already queued.
 */
package observe;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One registered observer with its executor: dispatch hands it the current value (or failure) for
 * a change version it has not seen yet; once inactive it gets nothing more.
 */
public final class ObserverEntry implements Runnable {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final AtomicReference valueRef;
    public final Executor executor;
    public final Observer observer;
    /**
     * Starts at -1 so the first version, 0 included, always passes.
     */
    private int lastVersion = -1;

    public ObserverEntry(AtomicReference valueRef, Executor executor, Observer observer) {
        this.valueRef = valueRef;
        this.executor = executor;
        this.observer = observer;
    }

    public void dispatch(int version) {
        // The check and the update must happen as one step; otherwise two threads dispatching
        // version 4 together could both queue a run.
        synchronized (this) {
            // Example: with lastVersion 5, dispatch(5) and dispatch(3) both return, while
            // dispatch(6) passes and records 6.
            if (!active.get() || version <= lastVersion) {
                return;
            }
            lastVersion = version;
        }
        // Queued outside the lock, so observer code run by a direct executor does not hold this
        // entry's monitor.
        executor.execute(this);
    }

    @Override
    public void run() {
        // Checked again because the entry may have been deactivated between dispatch and the
        // queued run.
        if (!active.get()) {
            return;
        }
        // The value is read at run time, so if versions 6 and 7 are both queued before either
        // runs, both runs can deliver the version-7 value.
        Object value = valueRef.get();
        if (value instanceof FailureState) {
            observer.onError(((FailureState) value).cause);
        } else {
            observer.onNewData(value);
        }
    }
}
