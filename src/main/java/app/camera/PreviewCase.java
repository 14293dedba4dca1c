/*
 * Wraps one built CameraX Preview. attachSurface sets its surface provider, which frames need
 * before they can be shown; a later call replaces the earlier provider.
 */
package app.camera;

import androidx.camera.core.Preview;

/** The live preview use case (CameraX Preview). */
public final class PreviewCase {
    public final Preview useCase;

    public PreviewCase(Preview useCase) {
        this.useCase = useCase;
    }

    /** Shows the preview on the surface (a PreviewView's surface provider). */
    public void attachSurface(Preview.SurfaceProvider surfaceProvider) {
        useCase.setSurfaceProvider(surfaceProvider);
    }
}
