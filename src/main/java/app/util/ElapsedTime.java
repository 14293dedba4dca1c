/*
 * Measures the milliseconds since a SystemClock.elapsedRealtimeNanos reading as a double;
 * 2,500,000 ns later gives 2.5 ms.
 */
package app.util;

import android.os.SystemClock;

public abstract class ElapsedTime {

    public static final int ZERO = 0;

    public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10.0, 6.0);

    public static double elapsedMillis(long startNanos) {
        return (double)(SystemClock.elapsedRealtimeNanos() - startNanos)
                * NANOS_TO_MILLIS;
    }
}
