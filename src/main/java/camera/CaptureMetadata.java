/*
 * Each toMetadata call builds a new CameraX Metadata holding the mirroring flag, so changing the
 * flag later leaves metadata already built unchanged.
 */
package camera;

import androidx.camera.core.ImageCapture;

/** Metadata saved with a captured photo: whether it is mirrored horizontally (reversedHorizontal). */
public final class CaptureMetadata {
    public boolean reversedHorizontal;

    /** The CameraX metadata it stands for. */
    public ImageCapture.Metadata toMetadata() {
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        metadata.setReversedHorizontal(reversedHorizontal);
        return metadata;
    }
}
