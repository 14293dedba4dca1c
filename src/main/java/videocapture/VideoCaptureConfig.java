/*
 * Reads the video output from an options bundle under a fixed key. getVideoOutput casts whatever
 * is stored there to Recorder, so VideoCapture's constructor needs the bundle to hold a Recorder
 * under that key.
 */
package videocapture;

import config.OptionsBundle;
import video.Recorder;

/** A video capture's options; the video output is the Recorder the frames go to. */
public final class VideoCaptureConfig {
    public static final String OPTION_VIDEO_OUTPUT = "camerax.video.VideoCapture.videoOutput";

    public final OptionsBundle options;

    public VideoCaptureConfig(OptionsBundle options) {
        this.options = options;
    }

    public Recorder getVideoOutput() {
        return (Recorder) options.retrieve(OPTION_VIDEO_OUTPUT);
    }
}
