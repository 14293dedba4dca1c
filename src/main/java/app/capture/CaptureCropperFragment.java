/*
 * Captures a photo and returns it to the launching activity as a result intent. onViewCreated
 * reads the PARAMS_SWITCH argument, which is true when absent, to decide two things: whether the
 * bottom-right switch button is shown, and whether the last-used camera is restored from a stored
 * preference. onStop writes that preference back. onCaptureResult puts either the file path or the
 * error message into the result and then finishes the activity.
 */
package app.capture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.accompany.SwitchAction;

import com.selnetix.xiaoyu.R$mipmap;

import app.common.AppUtils2;
import app.common.ViewUtils;

import ai.practice.view.CameraBinding;

import app.practice.CameraCapture;

import kotlin.Result.Failure;
import result.Outcomes;

import util.Support;

import java.io.File;

public final class CaptureCropperFragment extends CaptureBaseFragment {
    public static final int INDEX;
    /**
     * Preference key holding the negation of useFrontCamera; onStop writes it and onViewCreated
     * reads it.
     */
    public final String cameraKey = "CAPTURE_CROPPER_FRONT_CAMERA";

    static {
        INDEX = 0;
    }

    @Override // app.capture.CaptureBaseFragment
    public final void onCaptureResult(Object input) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        // input is either a File or a kotlin Result failure; a failure gives a null PARAMS_PATH
        // and puts the exception's message in PARAMS_MESSAGE.
        File absolutePath = (File) (input instanceof Failure ? null : input);
        String absolutePath2 = null;
        intent.putExtra("PARAMS_PATH", absolutePath == null ? null : absolutePath.getAbsolutePath());
        Throwable th = Outcomes.exceptionOrNull(input);
        if (th != null) {
            absolutePath2 = th.getMessage();
        }
        intent.putExtra("PARAMS_MESSAGE", absolutePath2);
        // -1 is Activity.RESULT_OK and is set on failure too, so the caller tells the outcomes
        // apart by the extras.
        activity.setResult(-1, intent);
        activity.finish();
    }

    @Override // app.capture.CaptureBaseFragment, androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        // Stores the inverse of useFrontCamera, and onViewCreated inverts it again, so the round
        // trip restores the same camera: with the front camera in use, false is stored and
        // useFrontCamera becomes true next time.
        AppUtils2.putPref(!getBinding2().useFrontCamera, this.cameraKey);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedState) {
        Support.requireParameter(view, "view");
        super.onViewCreated(view, savedState);
        Bundle args = getArguments();
        boolean z = true;
        if (args != null) {
            z = args.getBoolean("PARAMS_SWITCH", true);
        }
        // With switching disabled the preference is not read, so CameraCapture's own camera choice
        // stays in place.
        if (z) {
            CameraCapture cameraCapture = getBinding2();
            cameraCapture.useFrontCamera = !AppUtils2.getPrefBoolean(this.cameraKey);
        }
        CameraBinding binding = (CameraBinding) getBinding();
        View bottomRightButton = binding.btnBottomRight;
        Support.requireValue(bottomRightButton, "btnBottomRight");
        // 0 is View.VISIBLE and 8 is View.GONE, so without switching both the button and its icon
        // are removed from the layout.
        bottomRightButton.setVisibility(z ? 0 : 8);
        AppCompatImageView appCompatImageView2 = binding.ivBottomRight;
        Support.requireValue(appCompatImageView2, "ivBottomRight");
        appCompatImageView2.setVisibility(z ? 0 : 8);
        appCompatImageView2.setImageResource(R$mipmap.app_ic_switch_white);
        View bottomRightButton2 = binding.btnBottomRight;
        Support.requireValue(bottomRightButton2, "btnBottomRight");
        ViewUtils.onClick(bottomRightButton2, new SwitchAction(this, 21));
    }
}
