/*
 * Camera helper bound to one lifecycle owner and result caller: it shows a live preview, takes
 * photos through the system camera and picks images from the gallery. Both result launchers are
 * registered in the constructor. openCamera asks for the camera permission and continues in an
 * ActionRunnable that is given the preview view. bindCamera attaches the preview and a capture use
 * case to the chosen lens. requestPhotoCapture asks for the permission and then runs
 * CameraActionTask with code 1. openCamera and bindCamera share pendingRequestCode, which stops
 * openCamera from starting twice, and onCaptured receives the outcomes.
 */
package app.practice;

import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.account.ui.ActionRunnable;
import androidx.activity.result.ActivityResultCaller;
import launcher.ResultLauncher;
import contracts.StartForResult;
import app.activityresult.contracts.UriResultContract;
import lazy.Lazy;
import kotlin.jvm.functions.Function1;
import app.camera.CaptureCase;
import app.camera.LensChooser;
import app.camera.PreviewCase;
import app.camera.capture.CaptureCaseBuilder;
import app.camera.config.ConfigKey;
import app.camera.config.OutputConfig;
import app.camera.preview.PreviewCaseBuilder;
import app.camera.sizing.SizeSelector;
import app.camera.sizing.SizeStrategy;
import app.events.AppHost;
import utils.FileUtils;
import permission.PermissionCallback;
import runtime.Intrinsics;
import app.util.ListStringUtils;
import app.textbook.select.DeferredAction;
import app.crop.util.Logger2;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public final class CameraCapture {
    /**
     * The application context, used when building file Uris.
     */
    public final Context appContext;
    public final PreviewCase cameraSelector;
    public final ActivityResultCaller resultCaller;
    public Function1 onCaptured;
    public CaptureCase useCaseGroup;
    public File photoFile;
    public volatile androidx.camera.lifecycle.ProcessCameraProvider cameraProvider;
    /** The camera of the last successful bind; dropped when the lens is switched. */
    public androidx.camera.core.Camera camera;

    /**
     * -1 is idle, 0 is set by openCamera while the permission request and bind are under way, and
     * 1 is set by bindCamera after a successful bind.
     */
    public final AtomicInteger pendingRequestCode;
    public final ResultLauncher pickImageLauncher;
    public final ResultLauncher takePictureLauncher;
    public final Lazy executorLazy;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Folder "image_temp" under the app cache directory, where createImageFile places each photo.
     */
    public final File tempDir;
    /**
     * Lens for the next bind: true picks LensChooser.FRONT and false picks BACK; openCamera
     * overwrites it on each accepted call.
     */
    public boolean useFrontCamera;

    public CameraCapture(Context context, LifecycleOwner lifecycleOwner, ActivityResultCaller resultCaller) {
        this.lifecycleOwner = lifecycleOwner;
        this.resultCaller = resultCaller;
        this.useFrontCamera = true;
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.tempDir = new File(AppHost.INSTANCE.getCacheDir(), "image_temp");
        this.executorLazy = new Lazy(new DeferredAction(this, 3));
        this.cameraSelector = new PreviewCaseBuilder(1).build();
        this.pendingRequestCode = new AtomicInteger(-1);
        // The Activity Result API requires registration before the caller is started, which is why
        // it happens here in the constructor. CameraResultCallback with 0 handles the picker
        // result and with 1 the camera result.
        this.pickImageLauncher = new ResultLauncher(resultCaller.registerForActivityResult(new StartForResult(), new CameraResultCallback(this, 0)));
        this.takePictureLauncher = new ResultLauncher(resultCaller.registerForActivityResult(new UriResultContract(1), new CameraResultCallback(this, 1)));
    }

    public CameraCapture(Fragment fragment) {
        // The fragment serves as context, lifecycle owner and result caller.
        this(fragment.requireContext(), fragment, fragment);
    }


    /**
     * The name comes from the current clock: a reading of 1234 ms gives Image_1234.jpg inside
     * tempDir.
     */
    public final File createImageFile() {
        return FileUtils.getFile(this.tempDir, "Image_" + System.currentTimeMillis() + ".jpg");
    }

    public final void openCamera(final PreviewView previewView, final boolean useFrontCamera) {
        // -1 means idle; any other value means a request is running or the camera is bound
        if (this.pendingRequestCode.get() >= 0) {
            return;
        }
        // Marks a request as under way before the permission prompt, so a second openCamera during
        // the prompt returns at once.
        this.pendingRequestCode.set(0);
        this.useFrontCamera = useFrontCamera;
        final Context appContext = previewView.getContext().getApplicationContext();
        Logger2.requestPermissions(this.resultCaller, new String[]{"android.permission.CAMERA"}, new PermissionCallback(new ActionRunnable(this, 4, previewView, appContext)));
    }

    public final boolean bindCamera(androidx.camera.lifecycle.ProcessCameraProvider provider, PreviewView previewView) {
        PreviewCase preview = this.cameraSelector;

        preview.attachSurface(previewView.getSurfaceProvider());
        SizeStrategy mutableConfiguration = new SizeStrategy();
        SizeSelector listener = new SizeSelector(mutableConfiguration, null, 0);
        CaptureCaseBuilder builder = new CaptureCaseBuilder(2);
        ConfigKey key = OutputConfig.SIZE_SELECTOR;
        builder.options.put(key, listener);

        // A new capture use case, whose size selector is set under OutputConfig.SIZE_SELECTOR, is
        // built on every bind and replaces the last one; the preview use case is reused.
        this.useCaseGroup = builder.build();
        LensChooser lens = this.useFrontCamera ? LensChooser.FRONT : LensChooser.BACK;
        Intrinsics.requireNotNull(lens);
        // binding is tried twice; the retry unbinds everything first
        int attempt = 0;
        // Attempt 0 binds directly. If it throws, attempt 1 unbinds every use case from the
        // provider and binds again. A second failure is logged and returns false, leaving
        // pendingRequestCode as it was.
        while (attempt < 2) {
            try {
                if (attempt > 0) {
                    provider.unbindAll();
                }
                this.camera = provider.bindToLifecycle(this.lifecycleOwner, lens.selector, preview.useCase, this.useCaseGroup.useCase);
                // 1 marks the camera as bound, which makes later openCamera calls return early.
                this.pendingRequestCode.set(1);
                return true;
            } catch (Exception e) {
                Logger2.logWarn(ListStringUtils.buildMessage("openCamera fail ", attempt, "===>").append(Logger2.stackTraceOf(e)).toString());
                attempt++;
            }
        }
        return false;
    }


    public final void requestPhotoCapture() {
        Logger2.requestPermissions(this.resultCaller, new String[]{"android.permission.CAMERA"}, new PermissionCallback(new CameraActionTask(this, 1)));
    }
}
