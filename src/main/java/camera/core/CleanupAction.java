/*
 * A single ValueConsumer that runs one of several release routines chosen by the integer kind,
 * with the objects to act on held in owner and payload. Kind 0 releases a Surface and its
 * SurfaceTexture. Kinds 1 and 2 close a surface output on a device and unregister its Surface from
 * that device's renderer. Any other kind reports the consumed Throwable to a Recorder. Only the
 * default branch reads the value passed to accept.
 */
package camera.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.camera2.Camera2Device;
import app.camera2.SurfaceOutputImpl;
import app.camera2.SurfaceRenderer;

import gl.SurfaceUtil;

import fallback.Camera2FallbackDevice;

import recording.Recorder;

import futures.ListenableFuture2;

import media.MediaException;

import functional.ValueConsumer;

public final class CleanupAction implements ValueConsumer {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public CleanupAction(int kind, Object owner, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void accept(Object value) {
        // The casts depend on kind, so owner and payload must have the types that branch expects
        // or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                ((Surface) owner).release();
                ((SurfaceTexture) payload).release();
                break;
            case 1: {
                Camera2Device device = (Camera2Device) owner;
                SurfaceOutputImpl output = (SurfaceOutputImpl) payload;
                output.close();
                // Removing the output from the device map yields the Surface bound to it. A null
                // result means no Surface was mapped, so the renderer is not touched.
                Surface surface = (Surface) device.outputSurfaces.remove(output);
                if (surface != null) {
                    SurfaceRenderer renderer = device.renderer;
                    // The renderer's init state and GL thread are checked through SurfaceUtil
                    // before the Surface is unregistered.
                    SurfaceUtil.checkInitState(renderer.initState, true);
                    SurfaceUtil.checkThread(renderer.glThread);
                    renderer.unregisterSurface(surface, true);
                }
                break;
            }
            case 2: {
                Camera2FallbackDevice device = (Camera2FallbackDevice) owner;
                SurfaceOutputImpl output = (SurfaceOutputImpl) payload;
                output.close();
                Surface surface = (Surface) device.outputSurfaces.remove(output);
                if (surface != null) {
                    SurfaceRenderer renderer = device.renderer;
                    SurfaceUtil.checkInitState(renderer.initState, true);
                    SurfaceUtil.checkThread(renderer.glThread);
                    renderer.unregisterSurface(surface, true);
                }
                break;
            }
            default: {
                Recorder recorder = (Recorder) owner;
                ListenableFuture2 completer = (ListenableFuture2) payload;
                Throwable error = (Throwable) value;
                // Only the first error is recorded. Later calls leave the recorder and the
                // completer alone. A MediaException maps to code 5 and anything else to code 6.
                if (recorder.pendingError == null) {
                    recorder.setErrorCode(error instanceof MediaException ? 5 : 6);
                    recorder.pendingError = error;
                    recorder.handleError();
                    completer.set(null);
                }
                break;
            }
        }
    }
}
