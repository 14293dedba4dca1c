package speech;

/** A text-to-speech player on the ByteDance speech engine. */
public abstract class SpeechEngine extends BaseSpeechController implements SpeechEngine2 {
}
