/*
 * Builds a layered retry chain. Any type other than 1 wraps a type 1 chain, and a type 1 chain
 * wraps a timeout-mode TimeoutRetryPolicy around a category-mode one. Category mode gives STOP for
 * errorCategory 1 and RETRY otherwise, and timeout mode turns that into STOP when too little time
 * is left. Type 0 then turns a refusal into FINISH when a CameraCountException reports at least
 * one camera.
 */
package camera.internal;

import camera.api.RetryDecision;
import camera.api.RetryStrategy;

public final class RetryPolicyChain implements RetryPolicy {

    public final int type;
    public final RetryStrategy delegate;

    public RetryPolicyChain(int type, long timeoutMs) {
        this.type = type;
        if (type != 1) {
            // Recursion stops after one level because the inner chain is built with type 1.
            this.delegate = new RetryPolicyChain(1, timeoutMs);
        } else {
            // The innermost policy receives this chain, but category mode never calls its
            // delegate, so this loop back is never followed.
            this.delegate = new TimeoutRetryPolicy(timeoutMs, new TimeoutRetryPolicy(this, timeoutMs));
        }
    }

    @Override
    public final RetryDecision decide(RetryAttempt retryAttempt) {
        switch (this.type) {
            case 0: {
                RetryDecision decision;
                // Returns the RETRY constant rather than the delegate's own decision object.
                if (!this.delegate.decide(retryAttempt).shouldRetry) {
                    Throwable th = retryAttempt.cause;
                    if (th instanceof CameraCountException) {
                        w1.a_2.y("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                        // A count above zero means some cameras were found, so the result is
                        // FINISH. A count of zero, or any other cause, gives STOP.
                        if (((CameraCountException) th).cameraCount > 0) {
                            return RetryDecision.FINISH;
                        }
                    }
                    decision = RetryDecision.STOP;
                } else {
                    decision = RetryDecision.RETRY;
                }
                return decision;
            }
            default:
                return this.delegate.decide(retryAttempt);
        }
    }

    @Override
    public final long getTimeoutMillis() {
        return this.delegate.getTimeoutMillis();
    }
}
