/*
 * Retry strategy with two modes chosen by the constructor. Category mode answers STOP for
 * errorCategory 1 and RETRY otherwise. Timeout mode asks its delegate, then returns STOP once the
 * elapsed time plus the decision's delay would reach the timeout; a timeout of 0 turns the cut-off
 * off. getTimeoutMillis reports the stored timeout in both modes.
 */
package camera.internal;

import camera.api.RetryDecision;
import camera.api.RetryStrategy;

public final class TimeoutRetryPolicy implements RetryStrategy {
    // 0: decides from the error category alone; 1: applies the timeout to the delegate's decision.
    public final int mode;
    public final RetryStrategy delegate;
    public final long timeoutMs;

    public TimeoutRetryPolicy(long j, RetryStrategy retryStrategy) {
        this.mode = 1;
        com.bumptech.glide.d_2.f(j >= 0, "Timeout must be non-negative.");
        this.timeoutMs = j;
        this.delegate = retryStrategy;
    }

    public TimeoutRetryPolicy(RetryPolicyChain retryPolicyChain, long j) {
        this.mode = 0;
        // The delegate is stored, but category mode never consults it.
        this.delegate = retryPolicyChain;
        this.timeoutMs = j;
    }

    @Override
    public final long getTimeoutMillis() {
        return this.timeoutMs;
    }

    @Override
    public final RetryDecision decide(RetryAttempt retryAttempt) {
        switch (this.mode) {
            case 0:
                return retryAttempt.errorCategory == 1 ? RetryDecision.STOP : RetryDecision.RETRY;
            default: {
                RetryDecision decision = this.delegate.decide(retryAttempt);
                long j = this.timeoutMs;
                // A timeout of 0 means no cut-off, so the delegate's decision is returned
                // unchanged.
                if (j <= 0) {
                    return decision;
                }
                long j2 = j - decision.delayMillis;
                // Stops once elapsed time reaches the timeout minus the proposed delay. For
                // example, timeout 10000 and a decision delaying 500 ms give a limit of 9500, so
                // an attempt 9600 ms in returns STOP while one at 9000 keeps the decision.
                if (retryAttempt.elapsedMillis >= j2) {
                    return RetryDecision.STOP;
                }
                return decision;
            }
        }
    }
}
