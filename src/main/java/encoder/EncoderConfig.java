/*
 * Holds the MIME type chosen for a video encoder, fixed once constructed.
 */
package encoder;

/** The configuration a video encoder was set up with (the result of a successful encoder setup). */
public final class EncoderConfig {
    public final String mimeType;

    public EncoderConfig(String mimeType) {
        this.mimeType = mimeType;
    }
}
