/*
 * Wraps a CameraX quality constant. The constructor is protected, so instances come from
 * subclasses such as FixedQuality, as both shared constants do.
 */
package video;

/**
 * A video quality (CameraX Quality). The practice video prefers HD and falls back to SD, or what
 * the device has nearest to SD.
 */
public class Quality {
    /**
     * Declared as Quality while FALLBACK is declared as FixedQuality, though both hold a
     * FixedQuality.
     */
    public static final Quality PREFERRED = new FixedQuality(androidx.camera.video.Quality.HD);
    public static final FixedQuality FALLBACK = new FixedQuality(androidx.camera.video.Quality.SD);

    public final androidx.camera.video.Quality quality;

    protected Quality(androidx.camera.video.Quality quality) {
        this.quality = quality;
    }
}
