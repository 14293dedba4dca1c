/*
 * Records one failed attempt for the retry policies: the time elapsed since a start timestamp and
 * an error category derived from the exception, with the cause kept for later checks.
 */
package camera.internal;

import android.os.SystemClock;

import camera.api.CameraInitException;
import camera.api.CameraUnavailableException;

public final class RetryAttempt {
    public final long elapsedMillis;
    // 2 for missing or unavailable cameras, 1 for invalid arguments, 0 otherwise.
    public final int errorCategory;
    public final Throwable cause;

    public RetryAttempt(long j, Exception exc) {
        int i;
        // j must come from SystemClock.elapsedRealtime. For example, a start at 1000 read at 4500
        // gives 3500 ms.
        this.elapsedMillis = SystemClock.elapsedRealtime() - j;
        if (exc instanceof CameraCountException) {
            i = 2;
        } else if (exc instanceof CameraInitException) {
            // For CameraInitException the cause is unwrapped one level, falling back to the
            // exception itself when getCause is null, and the category is judged on that cause.
            // For example, a CameraInitException wrapping an IllegalArgumentException yields
            // category 1 and stores the inner exception.
            Throwable cause2 = exc.getCause();
            if (cause2 == null) {
                cause2 = exc;
            }
            this.cause = cause2;
            if (cause2 instanceof CameraUnavailableException) {
                i = 2;
            } else if (cause2 instanceof IllegalArgumentException) {
                i = 1;
            } else {
                i = 0;
            }
            this.errorCategory = i;
            // Returns early because cause and category are both set. The shared assignments below
            // apply only to other exception types, which keep the exception itself as cause.
            return;
        } else {
            i = 0;
        }
        this.errorCategory = i;
        this.cause = exc;
    }
}
