/*
 * Has no state; the private constructor leaves DEFAULT as the sole instance.
 */
package encoder;

/** A recorder's encoder source; CameraX's own default encoders are the only one used (Recorder.DEFAULT_ENCODER_FACTORY). */
public final class EncoderFactory {
    public static final EncoderFactory DEFAULT = new EncoderFactory();

    private EncoderFactory() {
    }
}
