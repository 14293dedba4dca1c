/*
 * Adds startPreview to the video record controller. It moves the controller's own lifecycle from
 * STARTED to RESUMED, points the preview use case at the given view's surface and binds the
 * camera. While the provider field is unset, the provider is requested asynchronously and a
 * listener is registered on the recorder executor. Once the field is set, binding happens
 * directly.
 */
package preview;

import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import app.detect.CaptureConfig;
import app.motion.ConsumerAction;
import app.practice.upload.VideoRecordController;

/**
 * The camera of the one-screen-per-scene sessions: the session's front-camera preview and recording
 * (VideoRecordController), whose preview startPreview binds to a PreviewView as the session's camera
 * manager does.
 */
public final class RecordingController extends VideoRecordController {
    public RecordingController() {
        super(new CaptureConfig());
    }

    /** From STARTED to RESUMED: the preview goes to the view and the camera is bound (again a no-op while RESUMED). */
    public final void startPreview(PreviewView previewView) {
        LifecycleRegistry lifecycle = lifecycleOwner.lifecycleRegistry;
        // Any state but STARTED returns at once. Calls made before STARTED is reached, or after
        // the lifecycle has moved past it, are ignored.
        if (lifecycle.getCurrentState() != Lifecycle.State.STARTED) {
            return;
        }
        // The state moves to RESUMED before the camera is bound, so a call arriving meanwhile sees
        // RESUMED and returns.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        previewUseCase.setSurfaceProvider(previewView.getSurfaceProvider());
        if (cameraProvider == null) {
            Context context = this.context;
            ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider> future = com.bytedance.melveren.config.i_2.N(context);
            future.addListener(new ConsumerAction(22, future, this), (Executor) recorderExecutor.getValue());
        } else {
            bindToLifecycle(cameraProvider);
        }
    }
}
