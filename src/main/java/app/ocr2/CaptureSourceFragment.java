/*
 * Camera capture screen that adds each captured file's path to a CaptureSourceViewModel and shows
 * the practice source label pushed through the view model's sourceFlow. It also offers a
 * bottom-right switch button. The front-camera choice is kept in a preference keyed per scene:
 * onViewCreated builds the key from the start request's scene id and reads the stored value, and
 * onStop writes it back.
 */
package app.ocr2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Y_2;

import ai.practice.view.CameraBinding;

import app.account.ui.ActivityCreationExtrasProvider;
import app.capture.CaptureBaseFragment;
import app.common.AppUtils2;
import app.common.DispatchLambda;
import app.common.ViewUtils;
import app.task.FragmentViewModelProvider;
import kotlin.reflect.KClass;
import app.util3.ClassTokens;

import kotlin.Result.Failure;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.practice.CaptureSourceViewModel;

import java.io.File;

import events.FragmentResultBus;

import runtime.Checks;

public class CaptureSourceFragment extends CaptureBaseFragment {
    public static final int DEFAULT_INDEX5 = 0;
    /**
     * Starts as "FONT_CAMERA_" and is replaced in onViewCreated by "USE_FONT_CAMERA_" plus the
     * scene id; for example, scene id 7 gives "USE_FONT_CAMERA_7". Reads and writes therefore
     * share the scene key only once the view has been created.
     */
    public String fontCameraKey = "FONT_CAMERA_";
    public final Y_2 viewModel;

    public CaptureSourceFragment() {
        KClass classToken = ClassTokens.of(CaptureSourceViewModel.class);
        FragmentViewModelProvider fragmentViewModelProvider = new FragmentViewModelProvider(this, 11);
        ActivityCreationExtrasProvider activityCreationExtrasProvider = new ActivityCreationExtrasProvider(this, 19);
        FragmentViewModelProvider fragmentViewModelProvider2 = new FragmentViewModelProvider(this, 12);
        this.viewModel = new Y_2(classToken, fragmentViewModelProvider, fragmentViewModelProvider2, activityCreationExtrasProvider);
    }

    @Override
    public final void onCaptureResult(Object obj) {
        // A Failure result, a null file, or an empty path is ignored, so only a real path reaches
        // addPicture.
        File file = obj instanceof Failure ? null : (File) obj;
        String absolutePath = file != null ? file.getAbsolutePath() : null;
        if ((obj instanceof Failure) || absolutePath == null || absolutePath.length() <= 0) {
            return;
        }
        ((CaptureSourceViewModel) this.viewModel.getValue()).addPicture(absolutePath);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stores the current useFrontCamera flag under the scene key, so the next time this scene
        // opens, onViewCreated restores it.
        AppUtils2.putPref(getBinding2().useFrontCamera, this.fontCameraKey);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParam(view, "view");
        super.onViewCreated(view, bundle);
        Y_2 lazyViewModel = this.viewModel;
        this.fontCameraKey = "USE_FONT_CAMERA_" + ((CaptureSourceViewModel) lazyViewModel.getValue()).getStartRequest().getScene_id();
        CaptureSourceViewModel captureSourceViewModel = (CaptureSourceViewModel) lazyViewModel.getValue();
        CaptureSourceTextUpdater captureSourceTextUpdater = new CaptureSourceTextUpdater(this, null);
        // The flow is collected through FragmentResultBus for this fragment.
        // CaptureSourceTextUpdater sets the source text whenever a capture-type source arrives.
        FragmentResultBus.collect(this, captureSourceViewModel.sourceFlow, captureSourceTextUpdater);
        getBinding2().useFrontCamera = AppUtils2.getPrefBoolean(this.fontCameraKey);
        AppCompatImageView appCompatImageView = ((CameraBinding) getViewBinding()).ivBottomRight;
        Checks.checkValue(appCompatImageView, "ivBottomRight");
        // 0 is View.VISIBLE. Both the bottom-right icon and its button are shown before the switch
        // icon and the click handler are applied.
        appCompatImageView.setVisibility(0);
        View view2 = ((CameraBinding) getViewBinding()).btnBottomRight;
        Checks.checkValue(view2, "btnBottomRight");
        view2.setVisibility(0);
        AppCompatImageView appCompatImageView2 = ((CameraBinding) getViewBinding()).ivBottomRight;
        Checks.checkValue(appCompatImageView2, "ivBottomRight");
        appCompatImageView2.setImageResource(R.mipmap.app_ic_switch_white);
        View view3 = ((CameraBinding) getViewBinding()).btnBottomRight;
        Checks.checkValue(view3, "btnBottomRight");
        ViewUtils.setClickListener(view3, new DispatchLambda(this, 26));
    }
}
