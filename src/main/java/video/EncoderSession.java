/*
 * Marks an encoder as given up; terminate only sets the flag, and nothing here clears it again.
 */
package video;

/** A video encoder being set up for a recording: terminate() gives it up (its setup failed). */
public class EncoderSession {
    public boolean terminated;

    public void terminate() {
        terminated = true;
    }
}
