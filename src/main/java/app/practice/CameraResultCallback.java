/*
 * Bridges an activity-result launcher to ResultCallback. The constructor builds one ResultCallback
 * from the capture and the variant number, and every result object the launcher delivers is passed
 * to it unchanged.
 */
package app.practice;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback of CameraCapture's launchers (0 the gallery pick, an ActivityResult; 1 the
 * camera photo, a Boolean): hands the raw result to ResultCallback.
 */
public final class CameraResultCallback implements ActivityResultCallback {
    public final ResultCallback callback;

    public CameraResultCallback(CameraCapture cameraCapture, int variant) {
        this.callback = new ResultCallback(cameraCapture, variant);
    }

    @Override
    public void onActivityResult(Object result) {
        callback.b(result);
    }
}
