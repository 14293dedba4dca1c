/*
 * Bundles what a camera session needs: a serial executor, a device callback and a session state
 * listener, all fixed at construction.
 */
package camera.internal;

import app.callback2.CameraDeviceCallback;
import app.callback2.SessionStateListener;

import executor.SerialExecutorState;

import java.util.concurrent.Executor;

public final class CameraSessionController {
    public final Executor executor;
    public final CameraDeviceCallback deviceCallback;
    /**
     * Typed as CameraStateListener, so the SessionStateListener passed in must implement it.
     */
    public final CameraStateListener listener;
    /**
     * Starts null and is the only field that can change, so code reading it must handle the unset
     * case.
     */
    public CaptureProcessor processor = null;

    public CameraSessionController(SerialExecutorState serialExecutorState, CameraDeviceCallback cameraDeviceCallback, SessionStateListener sessionStateListener) {
        this.executor = serialExecutorState;
        this.deviceCallback = cameraDeviceCallback;
        this.listener = sessionStateListener;
    }
}
