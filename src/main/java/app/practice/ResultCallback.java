/*
 * Handles two kinds of activity result for a CameraCapture: an ActivityResult that may carry a
 * picked content Uri, or a boolean flag reporting whether a photo was taken into the capture's
 * photoFile.
 */
package app.practice;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import java.io.File;

public final class ResultCallback implements g.a_2 {
    // 0 handles a picked-content result, any other value a camera capture result
    public final int variant;
    public final CameraCapture s;

    public ResultCallback(CameraCapture cameraCapture, int variant) {
        this.variant = variant;
        this.s = cameraCapture;
    }

    @Override
    public final void b(Object obj) {
        CameraCapture cameraCapture = this.s;
        switch (this.variant) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; a cancelled result, or one with no data Uri, is
                // ignored and onCaptured is not called.
                if (activityResult.getResultCode() == -1) {
                    Intent content = activityResult.getData();
                    Uri data = content != null ? content.getData() : null;
                    if (data != null) {
                        // Copying the Uri is handed to SaveUriToFileJob along with K5.L_2.b;
                        // nothing is reported from this method.
                        w1.a_2.K(com.melveren.org.chromium.base.i_2.u(cameraCapture.lifecycleOwner), K5.L_2.b, null, new SaveUriToFileJob(cameraCapture, data, null), 2);
                    }
                }
                return;
            }
            default: {
                // Unboxes directly, so a null result would throw NullPointerException.
                boolean captured = (Boolean) obj;
                if (captured) {
                    File photoFile = cameraCapture.photoFile;
                    if (photoFile != null) {
                        kotlin.jvm.functions.Function1 function1 = cameraCapture.onCaptured;
                        if (function1 != null) {
                            function1.invoke(new r5.h_2(photoFile));
                        }
                    }
                }
                // Cleared whether or not the capture succeeded, after the callback has read it, so
                // a later true result with no new photoFile reports nothing.
                cameraCapture.photoFile = null;
                return;
            }
        }
    }
}
