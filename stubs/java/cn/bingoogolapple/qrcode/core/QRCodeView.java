// Stand-in for BGAQRCode's scanning view (cn.bingoogolapple.qrcode.core.QRCodeView), a JitPack-only library.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Camera preview with a scan box: while spotting (e) it asks the camera for one preview frame at a
 * time, decodes it off the main thread, and tells the delegate what it read.
 */
public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback {
    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "qrcode-decode");
        t.setDaemon(true);
        return t;
    });

    /** The open camera, or null. */
    public Camera a;
    /** The preview surface. */
    public final CameraPreview b;
    /** The scan box drawn over the preview. */
    public final View c;
    /** Told about scan results. */
    public Delegate d;
    /** Whether frames are being decoded. */
    public boolean e;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean decoding;

    /** Receives what the view reads and camera failures. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        /**
         * This stub never calls it; BGAQRCode calls it when the preview frames it reads turn dark
         * or bright.
         */
        default void onCameraAmbientBrightnessChanged(boolean isDark) {
        }

        default void onScanQRCodeOpenCameraError() {
        }
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new CameraPreview(context);
        c = new ScanBoxView(context);
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.d = delegate;
    }

    /** Opens the back camera (or the first one there is) and starts its preview. */
    public void f() {
        if (a != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            return;
        }
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        try {
            a = Camera.open(cameraId);
            b.setCamera(a);
        } catch (Exception ex) {
            ex.printStackTrace();
            a = null;
            Delegate delegate = d;
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    /** Stops decoding, hides the scan box and releases the camera. */
    public void h() {
        e = false;
        c.setVisibility(View.GONE);
        Camera camera = a;
        if (camera != null) {
            try {
                camera.setOneShotPreviewCallback(null);
                b.stopCameraPreview();
                b.setCamera(null);
                camera.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            a = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!e || decoding || data == null || camera == null) {
            return;
        }
        Camera.Size size;
        try {
            size = camera.getParameters().getPreviewSize();
        } catch (Exception ex) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        decoding = true;
        DECODER.execute(() -> {
            String result = processData(data, width, height);
            mainHandler.post(() -> onDecoded(result));
        });
    }

    private void onDecoded(String result) {
        decoding = false;
        if (!e) {
            return;
        }
        if (result != null && result.length() > 0) {
            e = false;
            Delegate delegate = d;
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(result);
            }
        } else if (a != null && b.c()) {
            // nothing read: ask for the next frame
            try {
                a.setOneShotPreviewCallback(this);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /** Decodes one NV21 preview frame; null when it holds no code. Runs off the main thread. */
    protected abstract String processData(byte[] data, int width, int height);
}
