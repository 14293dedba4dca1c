/*
 * Builds the CameraX VideoCapture use case around the Recorder found in the config. It keeps that
 * wrapper so callers can reach its recording state through getOutput.
 */
package video;

import camera.UseCase;
import videocapture.VideoCaptureConfig;

/** The video capture use case (CameraX VideoCapture) recording into its Recorder. */
public final class VideoCapture extends UseCase {
    public final Recorder output;

    public VideoCapture(VideoCaptureConfig config) {
        this(config.getVideoOutput());
    }

    private VideoCapture(Recorder output) {
        super(androidx.camera.video.VideoCapture.withOutput(output.recorder));
        this.output = output;
    }

    public Recorder getOutput() {
        return output;
    }
}
