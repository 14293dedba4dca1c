/*
 * Carries the quality selector shared with MediaSpec, plus an audio spec created with every
 * instance.
 */
package video;

import org.chromium.QualitySelector;

/** A recorder's media spec: the video quality selector and the audio spec. */
public class MediaSpecValue {
    public final QualitySelector qualitySelector;
    /**
     * Each spec gets its own AudioSpec object, but all of them hold the same final channel count.
     */
    public final AudioSpec audioSpec = new AudioSpec();

    public MediaSpecValue(QualitySelector qualitySelector) {
        this.qualitySelector = qualitySelector;
    }

    /** The audio spec: CameraX's default lets the recorder choose the channel count (-1, "auto"). */
    public static final class AudioSpec {
        public final int channelCount = -1;
    }
}
