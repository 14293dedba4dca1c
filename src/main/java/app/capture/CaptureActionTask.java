/*
 * Runs one of four actions for a capture fragment whenever get() is called, chosen by the kind
 * given at construction. Kind 0 closes the hosting activity. Kind 1 asks for permission to read
 * images and passes the result to a callback built around the fragment's CameraCapture. Kind 2
 * takes a photo into a new file, and any other kind builds a new CameraCapture for the fragment.
 * Every branch first checks that the fragment is non-null, and all but the last return Unit.
 */
package app.capture;

import android.app.Activity;
import android.os.Build;

import app.callback.ValueSupplier;

import camera.CaptureMetadata;
import app.camera.CaptureCase;
import camera.OutputOptions;

import app.crop.util.Logger2;

import permission.PermissionCallback;

import app.practice.CameraCapture;
import practice.CapitalizeAll;
import app.practice.PendingCapture;

import kotlin.Unit;

import util.Support;

import java.io.File;
import java.util.concurrent.Executor;

public final class CaptureActionTask implements ValueSupplier {
    /**
     * Selects the branch of get(): 0, 1 and 2 have their own cases, and every other value falls to
     * the default, which builds a CameraCapture.
     */
    public final int kind;
    public final CaptureBaseFragment owner;

    public CaptureActionTask(CaptureBaseFragment captureBaseFragment, int i) {
        this.kind = i;
        this.owner = captureBaseFragment;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CaptureBaseFragment fragment = this.owner;
        switch (i) {
            case 0: {
                int i2 = CaptureBaseFragment.DEFAULT_INDEX;
                Support.requireParameter(fragment, "this$0");
                Activity activity = fragment.getActivity();
                // getActivity() returns null once the fragment is detached, so the finish is
                // skipped instead of failing.
                if (activity != null) {
                    activity.finish();
                }
                return unit;
            }
            case 1: {
                int i3 = CaptureBaseFragment.DEFAULT_INDEX;
                Support.requireParameter(fragment, "this$0");
                CameraCapture cameraCapture = fragment.getBinding2();
                cameraCapture.getClass();
                // Android 13 (API 33) replaced broad storage read access with media-specific
                // permissions, so the permission is picked from the running SDK level; for
                // example, on API 34 READ_MEDIA_IMAGES is requested.
                String[] strArr = {Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE"};
                // The grant result goes to a CapitalizeAll built around this CameraCapture, and
                // the request is registered on its resultCaller.
                PermissionCallback activityResultCallback = new PermissionCallback(new CapitalizeAll(cameraCapture, 0));
                Logger2.requestPermissions(cameraCapture.resultCaller, strArr, activityResultCallback);
                return unit;
            }
            case 2: {
                int i4 = CaptureBaseFragment.DEFAULT_INDEX;
                Support.requireParameter(fragment, "this$0");
                CameraCapture cameraCapture = fragment.getBinding2();
                CaptureMetadata orThrow = new CaptureMetadata();
                boolean z = false;
                if (cameraCapture.useFrontCamera) {
                    z = true;
                }
                // Images are mirrored horizontally for the front camera, not for the back one.
                orThrow.reversedHorizontal = z;
                // The file is created before the capture starts, so the same File goes into both
                // the output options and the PendingCapture that handles completion.
                File file = cameraCapture.createImageFile();
                OutputOptions outputOptions = new OutputOptions(file, null, null, null, null, orThrow);
                CaptureCase useCaseGroup = cameraCapture.useCaseGroup;
                // When no use case group is bound yet, nothing is captured; the branch returns
                // Unit either way.
                if (useCaseGroup != null) {
                    useCaseGroup.takePicture(outputOptions, (Executor) cameraCapture.executorLazy.getValue(), new PendingCapture(cameraCapture, file));
                }
                return unit;
            }
            default: {
                int i5 = CaptureBaseFragment.DEFAULT_INDEX;
                Support.requireParameter(fragment, "this$0");
                // Unlike the other branches, this one returns a new object instead of Unit.
                return new CameraCapture(fragment);
            }
        }
    }
}
