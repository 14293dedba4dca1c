/*
 * Checked exception for camera failures, with or without a message.
 */
package camera.internal;

public final class CameraException extends Exception {
    public CameraException() {
    }

    public CameraException(String str) {
        super(str);
    }
}
