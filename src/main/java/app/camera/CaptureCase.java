/*
 * Wraps one built CameraX ImageCapture so callers can take a photo without handling it directly.
 * takePicture turns the app's OutputOptions into file output options and passes the PendingCapture
 * through as the save callback.
 */
package app.camera;

import androidx.camera.core.ImageCapture;

import app.practice.PendingCapture;
import camera.OutputOptions;

import java.util.concurrent.Executor;

/** The photo capture use case (CameraX ImageCapture). */
public final class CaptureCase {
    public final ImageCapture useCase;

    public CaptureCase(ImageCapture useCase) {
        this.useCase = useCase;
    }

    /** Takes a photo into the output; the pending capture hears when it is saved or failed. */
    public void takePicture(OutputOptions options, Executor executor, PendingCapture callback) {
        useCase.takePicture(options.toFileOptions(), executor, callback);
    }
}
