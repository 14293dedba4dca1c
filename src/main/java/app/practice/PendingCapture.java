package app.practice;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import java.io.File;

/**
 * Holds a captured file together with the CameraCapture that produced it.
 */
public final class PendingCapture implements ImageCapture.OnImageSavedCallback {
    public final CameraCapture owner;
    public final File file;

    public PendingCapture(CameraCapture cameraCapture, File file) {
        this.owner = cameraCapture;
        this.file = file;
    }

    /** The photo is in the file: the owner's onCaptured gets it (boxed as a result). */
    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        Function1 onCaptured = this.owner.onCaptured;
        if (onCaptured != null) {
            onCaptured.invoke(new r5.h_2(this.file));
        }
    }

    /** The capture failed: the owner's onCaptured gets the failure. */
    @Override
    public void onError(ImageCaptureException exception) {
        Function1 onCaptured = this.owner.onCaptured;
        if (onCaptured != null) {
            onCaptured.invoke(new r5.h_2(failure(exception)));
        }
    }

    /** The failed outcome (a kotlin Result failure) of the exception. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
