/*
 * Starts an option map with the recorder stored under the video output key. Further options can be
 * put into the public mutableConfig.
 */
package capture;

import java.util.HashMap;

import video.Recorder;
import videocapture.VideoCaptureConfig;

/** Builds a video capture's options, starting with its video output (the Recorder). */
public final class VideoCaptureBuilder {
    public final HashMap<String, Object> mutableConfig = new HashMap<>();

    public VideoCaptureBuilder(Recorder recorder) {
        mutableConfig.put(VideoCaptureConfig.OPTION_VIDEO_OUTPUT, recorder);
    }
}
