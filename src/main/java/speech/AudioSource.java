/*
 * The recorder lifecycle in call order: start, stop, then release when done.
 */
package speech;

/** A source of recorded audio frames (the microphone recorder). */
public interface AudioSource {
    void start();

    void stop();

    void release();
}
