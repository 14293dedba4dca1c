/*
 * Wraps one CameraCapture built from the given activity and wires the caller's callback into it.
 * Each share call then starts a capture whose result reaches that callback.
 */
package share;

import androidx.fragment.app.FragmentActivity;

import app.practice.CameraCapture;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;

import kotlin.jvm.functions.Function1;

/**
 * The other version's photo step of a dictation result: share takes a photo of what the child wrote (CameraCapture,
 * after the camera permission) and hands the photo file to the callback. Made while the screen is created, as its
 * result launchers must be.
 */
public final class ShareHelper {
    public final CameraCapture capture;

    public ShareHelper(FragmentActivity activity, Function1 onCaptured) {
        // The one activity is passed for all three CameraCapture constructor parameters.
        this.capture = new CameraCapture(activity, activity, activity);
        // Assigned right after construction and before any share call, so the first capture
        // already has a receiver for the photo file.
        this.capture.onCaptured = onCaptured;
    }

    /** Takes the photo of the record's dictation (the callback reads the screen's scene and record). */
    public void share(String sceneId, AiPracticeStartReq record) {
        capture.requestPhotoCapture();
    }
}
