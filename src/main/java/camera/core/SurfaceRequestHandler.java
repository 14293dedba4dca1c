/*
 * Answers a surface request by building a SurfaceTexture sized to the requested resolution,
 * wrapping it in a Surface and handing that back to the request. A kind-0 CleanupAction goes with
 * it, which releases both objects when it is invoked. Constructor arguments are ignored and invoke
 * does nothing.
 */
package camera.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import callbacks.ObjectCallback;

import pipeline.EventTime;

import results.ResultBlock;

import imaging.SurfaceProvider;
import imaging.SurfaceRequest;

public final class SurfaceRequestHandler implements SurfaceProvider, ResultBlock, ObjectCallback {
    public SurfaceRequestHandler(int type, int flags, EventTime eventTime, boolean enabled) {
    }

    @Override
    public void handleRequest(SurfaceRequest surfaceRequest) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(
                surfaceRequest.resolution.getWidth(),
                surfaceRequest.resolution.getHeight());
        // Detaches the texture from the GL context it was created in.
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The cleanup action holds both the Surface and its texture, so one callback releases the
        // pair.
        surfaceRequest.supplySurface(
                surface,
                com.melveren.org.chromium.base.i_2.p(),
                new CleanupAction(0,surface,surfaceTexture));


    }

    @Override
    public void invoke(Object o) {
        // nothing to do
    }

    public SurfaceRequestHandler() {
    }
}
