/*
 * Records how a recording ended. finishRecording writes the code and cause into the in-progress
 * Recording and detaches it, so each recording is finalized at most once.
 */
package video;

/**
 * A video recorder's end of recording: the recording in progress, the error its encoders reported
 * (if any) and the code and cause it ends with; finishRecording(code, cause) finalizes the
 * recording in progress.
 */
public class VideoRecorder {
    public Recording inProgressRecording;
    public Throwable encoderError;
    public int errorCode;
    public Throwable errorCause;

    /** Ends the recording in progress with the code (0 none, 6 encoder error, 8 no valid data) and cause. */
    public void finishRecording(int code, Throwable cause) {
        Recording recording = inProgressRecording;
        // With no recording in progress, or one already finalized, the call is ignored, so a later
        // end cannot overwrite the first code. For example, finishing with 6 and then with 8
        // leaves the code at 6.
        if (recording == null || recording.finalized) {
            return;
        }
        recording.finalized = true;
        recording.errorCode = code;
        recording.cause = cause;
        inProgressRecording = null;
    }

    /** One recording: finalized once it has ended, with its end code and cause. */
    public static class Recording {
        public boolean finalized;
        public int errorCode;
        public Throwable cause;
    }
}
