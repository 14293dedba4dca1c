/*
 * Named numbers shared by AsrEngine and SpeechEngineImpl. The DIRECTIVE_ values go out through
 * sendDirective, and SpeechEngineImpl compares incoming message types with the MESSAGE_ values, so
 * each must agree with the engine's own numbering.
 */
package speech;

/** Directive and message numbers of the ByteDance speech engine that the app's engines use. */
public final class SpeechDirectives {
    public static final int DIRECTIVE_START_ENGINE = 1000;
    public static final int DIRECTIVE_STOP_ENGINE = 1001;
    public static final int DIRECTIVE_FINISH_TALKING = 1100;
    public static final int DIRECTIVE_SYNTHESIS = 2001;

    public static final int MESSAGE_ENGINE_ERROR = 1003;
    public static final int MESSAGE_ASR_PARTIAL_RESULT = 1201;
    public static final int MESSAGE_ASR_FINAL_RESULT = 1204;
    public static final int MESSAGE_TTS_AUDIO_DATA = 1400;
    public static final int MESSAGE_TTS_START_PLAYING = 1401;
    public static final int MESSAGE_TTS_FINISH_PLAYING = 1402;

    private SpeechDirectives() {
    }
}
