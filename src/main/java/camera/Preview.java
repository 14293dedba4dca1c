/*
 * Wraps a CameraX Preview so it can be bound as a project UseCase. The cast in setSurfaceProvider
 * holds because the constructor accepts only a Preview.
 */
package camera;

/** The preview use case (CameraX Preview). */
public final class Preview extends UseCase {
    public Preview(androidx.camera.core.Preview preview) {
        super(preview);
    }

    /** Shows the preview on the given surface (a PreviewView's surface provider). */
    public void setSurfaceProvider(androidx.camera.core.Preview.SurfaceProvider surfaceProvider) {
        ((androidx.camera.core.Preview) useCase).setSurfaceProvider(surfaceProvider);
    }
}
