/*
 * Forwarding camera control that keeps its wrapped CameraControl and answers getFuture straight
 * from it.
 */
package camera.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraWrapper extends ForwardingCameraControl {

    public final CameraControl camera;

    public CameraWrapper(CameraControl internal) {
        super(internal, 0);
        this.camera = internal;
    }

    @Override
    public final ListenableFuture getFuture() {
        return camera.getFuture();
    }
}
