/*
 * The finished media spec; its builder fills in the quality selector, which Recorder reads when
 * setting up its CameraX recorder.
 */
package video;

import org.chromium.QualitySelector;

/** The media spec a Recorder is made with (see MediaSpecBuilder). */
public final class MediaSpec extends MediaSpecValue {
    public MediaSpec(QualitySelector qualitySelector) {
        super(qualitySelector);
    }

    public static MediaSpecBuilder builder() {
        return new MediaSpecBuilder();
    }
}
