/*
 * Narrows Quality to the fixed CameraX levels, the type FallbackRule takes as its reference
 * quality.
 */
package video;

/** One of CameraX's fixed qualities (SD, HD, ...). */
public final class FixedQuality extends Quality {
    public FixedQuality(androidx.camera.video.Quality quality) {
        super(quality);
    }
}
