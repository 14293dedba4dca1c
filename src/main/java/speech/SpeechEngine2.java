/*
 * Texts are queued through submit, which returns the engine's code; start, stop and release
 * control the player.
 */
package speech;

/** A text-to-speech player: texts are submitted to be spoken in turn; it can pause, resume and be released. */
public interface SpeechEngine2 {
    /** Queues {@code text} to be spoken; 0 when the engine accepted it. */
    int submit(String text);

    void start();

    void stop();

    void release();
}
