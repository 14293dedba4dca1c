package M4;

/**
 * The type of the SMS code screen's countdown handler (the object the resend countdown reports to).
 */
public interface CaptchaListener {
}
