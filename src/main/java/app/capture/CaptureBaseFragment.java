/*
 * Base for fragments that take a photo with the camera. It wires the close, bottom-left and
 * shutter buttons to CaptureActionTask actions, shows an optional message from the arguments, and
 * drives a CameraCapture through the fragment lifecycle. The camera opens in onStart, is unbound
 * in onStop, and is torn down together with its temp directory in onDestroy. Capture results come
 * through the SyncCallback set as onCaptured, and each subclass handles them in onCaptureResult.
 */
package app.capture;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import ai.practice.view.CameraBinding;

import app.common.ViewUtils;
import app.dialog.BaseBindingFragment;
import app.sync.SyncCallback;
import app.practice.CameraCapture;
import app.dispatch.ContextHolder;
import utils.FileUtils;
import kotlin.jvm.internal.Intrinsics;

/* Parent class for Fragments capable of image acquisition */
public abstract class CaptureBaseFragment extends BaseBindingFragment {

    public static final int DEFAULT_ARG = 0;
    /** DEFAULT_ARG under the name the other version's click buckets read. */
    public static final int DEFAULT_INDEX = DEFAULT_ARG;

    /**
     * Holds the CameraCapture. It is built from a CaptureActionTask with action 3 and read back
     * through getBinding2.
     */
    public final r5.i_2 binding2 = new r5.i_2(new CaptureActionTask(this, 3));

    public final CameraCapture getBinding2() {
        return (CameraCapture) binding2.getValue();
    }

    public final ActivityResultLauncher resultLauncher;

    public CaptureBaseFragment() {
        super(CaptureLayoutInflater.INSTANCE);

        // Registered in the constructor because AndroidX requires registerForActivityResult to be
        // called before the fragment is started. The ContextHolder with action 21 receives the
        // result.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new h.i_2(),
                new ContextHolder(this, 21));

        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");

        resultLauncher = registerForActivityResult;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        CameraBinding cameraBinding = (CameraBinding) getBinding();
        AppCompatImageView appCompatImageView = cameraBinding.btnClose;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "btnClose");
        ViewUtils.setOnClick(appCompatImageView, new CaptureActionTask(this, 0));
        View view2 = cameraBinding.btnBottomLeft;
        Intrinsics.checkNotNullExpressionValue(view2, "btnBottomLeft");
        ViewUtils.setOnClick(view2, new CaptureActionTask(this, 1));
        View view3 = cameraBinding.btnTakePicture;
        Intrinsics.checkNotNullExpressionValue(view3, "btnTakePicture");
        ViewUtils.setOnClick(view3, new CaptureActionTask(this, 2));
        // The arguments may be absent; then the message text is set to null and shows as empty.
        Bundle bundle2 = super.getArguments();
        String str;
        if (bundle2 != null) {
            str = bundle2.getString("PARAMS_MESSAGE");
        } else {
            str = null;
        }
        cameraBinding.messageText.setText(str);
        // Set once the buttons are wired, so a capture reports back to this fragment.
        getBinding2().onCaptured = new SyncCallback(this, 5);
    }

    @Override
    public void onStop() {
        super.onStop();
        CameraCapture cameraCapture = getBinding2();
        // -1 clears any pending request code before the camera is unbound.
        cameraCapture.pendingRequestCode.set(-1);
        ProcessCameraProvider processCameraProvider = cameraCapture.cameraProvider;
        if (processCameraProvider != null) {
            processCameraProvider.unbindAll();
        }
        // cameraProvider is kept, so onStart can open the camera again on the same provider; only
        // the use case group is dropped.
        cameraCapture.useCaseGroup = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        CameraCapture cameraCapture = getBinding2();
        PreviewView previewView = ((CameraBinding) getBinding()).preview;
        Intrinsics.checkNotNullExpressionValue(previewView, "preview");
        // Opens the preview with the current useFrontCamera choice. onStop doesn't reset that
        // flag, so the chosen camera is kept across a stop and a start.
        cameraCapture.openCamera(previewView, cameraCapture.useFrontCamera);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CameraCapture cameraCapture = getBinding2();
        cameraCapture.pendingRequestCode.set(-1);
        ProcessCameraProvider processCameraProvider = cameraCapture.cameraProvider;
        if (processCameraProvider != null) {
            processCameraProvider.unbindAll();
        }
        // Unlike onStop, this also clears the provider reference and deletes the temp directory.
        cameraCapture.cameraProvider = null;
        cameraCapture.useCaseGroup = null;
        FileUtils.delete(cameraCapture.tempDir);
    }

    /**
     * Hook that each subclass implements to handle a capture result.
     */
    public abstract void onCaptureResult(Object obj);

    /** The fragment's view binding (getBinding) under the name the capture pages read it by. */
    public final androidx.viewbinding.ViewBinding getViewBinding() {
        return (androidx.viewbinding.ViewBinding) getBinding();
    }
}
