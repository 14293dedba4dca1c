/*
 * Adds the push side of recognition to AsrController: audio frames come in through writeAudio, and
 * flush closes the current utterance.
 */
package speech;

/**
 * A recogniser fed from the app's own microphone recorder: it takes the audio frames and can be
 * asked to finish the current utterance early.
 */
public interface CustomAsrController extends AsrController {
    void writeAudio(byte[] data, int length);

    /** Asks for the final result of the audio so far; false when there was nothing to finish. */
    boolean flush();
}
