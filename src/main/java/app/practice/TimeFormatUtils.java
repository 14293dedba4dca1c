/*
 * A static forwarder with no state or instances: formatTime passes both arguments unchanged to
 * LogUploader.formatTime and returns its text.
 */
package app.practice;

/** Date and time texts under the name the practice dialogs use (LogUploader.formatTime). */
public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    /** "今天", "昨天" or the date of a millisecond time, with " HH:mm" when showTime. */
    public static String formatTime(Long timeMillis, boolean showTime) {
        return LogUploader.formatTime(timeMillis, showTime);
    }
}
