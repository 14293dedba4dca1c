/*
 * Rate limiter: isIntervalElapsed returns true at most once per interval and records the time it
 * did.
 */
package app.practice;

public final class ThrottleGate {
    public long intervalMillis;
    public long lastTickMillis;

    public ThrottleGate(long intervalMillis) {
        this.lastTickMillis = 0L;
        this.intervalMillis = intervalMillis;
    }

    public boolean isIntervalElapsed() {
        // More than the interval must pass: with 500 ms and a last tick at 1000, a call at 1500
        // fails and one at 1501 passes.
        if (System.currentTimeMillis() - this.lastTickMillis <= this.intervalMillis) {
            return false;
        }
        this.lastTickMillis = System.currentTimeMillis();
        return true;
    }

    /**
     * Leaves the interval at 0, so only a repeat call within the same millisecond is refused.
     */
    public ThrottleGate() {
        this.lastTickMillis = 0L;
    }
}
