/*
 * A Guava future that complete() ends with null and fail() with the cause; once it ends by
 * cancellation, afterDone sets cancelled while holding lock, so code that counts remaining under
 * the same lock sees the stop.
 */
package app.countdown;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future that completes once `remaining` parts have each reported in; callers decrement under
 * `lock`. Cancelling stops the count.
 */
public final class CountdownGuard extends AbstractFuture<Object> {
    public final Object lock = new Object();
    public long remaining;
    public boolean cancelled;

    public CountdownGuard(long parts) {
        this.remaining = parts;
    }

    public void complete() {
        set(null);
    }

    public void fail(Throwable cause) {
        setException(cause);
    }

    @Override
    protected void afterDone() {
        if (isCancelled()) {
            synchronized (lock) {
                cancelled = true;
            }
        }
    }
}
