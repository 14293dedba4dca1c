/*
 * Wraps a ConfigCallback so it can be switched off: onConfigured forwards to the delegate until
 * cancel() sets the released flag, and after that calls are dropped.
 */
package camera.internal;

import androidx.camera.core.impl.SessionConfig;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableCallback implements ConfigCallback {
    public final ConfigCallback delegate;
    /**
     * AtomicBoolean, so a cancel on one thread is seen by onConfigured on another. A call that
     * read false just before cancel still forwards.
     */
    public final AtomicBoolean released = new AtomicBoolean(false);

    public CancellableCallback(ConfigCallback configCallback) {
        this.delegate = configCallback;
    }

    @Override
    public final void onConfigured(SessionConfig sessionConfig) {
        if (!this.released.get()) {
            this.delegate.onConfigured(sessionConfig);
        }
    }

    public final void cancel() {
        this.released.set(true);
    }
}
