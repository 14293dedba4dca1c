/*
 * Holds the shared GMT zone and a validator that turns a duration and unit into an int count of
 * milliseconds. For values that do not fit, it throws with the setting's name.
 */
package time;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * HTTP time helpers: the GMT zone of HTTP dates and the duration check of client timeouts.
 */
public final class TimeZoneConstants {
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    private TimeZoneConstants() {
    }

    /**
     * Converts a timeout to whole milliseconds; a negative, overflowing or sub-millisecond non-zero
     * value is rejected with the setting's name in the message.
     */
    public static int getDuration(String name, long duration, TimeUnit unit) {
        // Checked before the unit, so a negative duration with a null unit reports the duration;
        // both cases throw IllegalStateException.
        if (duration < 0L) {
            throw new IllegalStateException(name + " < 0");
        }
        if (unit == null) {
            throw new IllegalStateException("unit == null");
        }
        // toMillis truncates and caps at Long.MAX_VALUE, so any huge value still fails the size
        // check. For example, 3 SECONDS gives 3000, 500 MICROSECONDS gives 0 and is rejected as
        // too small, and 0 is allowed.
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large.");
        }
        if (millis == 0L && duration > 0L) {
            throw new IllegalArgumentException(name + " too small.");
        }
        return (int) millis;
    }
}
