// Stand-in for BGAQRCode's camera preview surface (cn.bingoogolapple.qrcode.core.CameraPreview), a JitPack-only library.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Surface that shows the camera's preview once both the camera and the surface exist.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;
    private boolean previewing;
    private boolean surfaceCreated;

    public CameraPreview(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
        if (camera != null) {
            startCameraPreview();
        }
    }

    /** Whether the preview is running. */
    public boolean c() {
        return camera != null && previewing && surfaceCreated;
    }

    void startCameraPreview() {
        Camera cam = camera;
        if (cam == null || !surfaceCreated) {
            return;
        }
        try {
            // This stub only attaches the surface and starts the preview; BGAQRCode's
            // CameraPreview also sets the camera's parameters and display orientation first.
            cam.setPreviewDisplay(getHolder());
            cam.startPreview();
            previewing = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            previewing = false;
        }
    }

    void stopCameraPreview() {
        Camera cam = camera;
        if (cam != null) {
            try {
                cam.stopPreview();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        previewing = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceCreated = true;
        startCameraPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null) {
            return;
        }
        stopCameraPreview();
        startCameraPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceCreated = false;
        stopCameraPreview();
    }
}
