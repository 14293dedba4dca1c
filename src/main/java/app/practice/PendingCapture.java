package app.practice;

import java.io.File;

/**
 * Holds a captured file together with the CameraCapture that produced it.
 */
public final class PendingCapture {
    public final CameraCapture owner;
    public final File file;

    public PendingCapture(CameraCapture cameraCapture, File file) {
        this.owner = cameraCapture;
        this.file = file;
    }
}
