/*
 * Runs one of three cropper actions, chosen by the action value. 0 closes CropperActivity. 1
 * passes -90 to the crop view's f method. Any other value calls the crop view's c method with 90,
 * two zeros, JPEG, null and RESIZE_INSIDE. Every action returns Unit.
 */
package app.capture;

import android.graphics.Bitmap;

import com.canhub.cropper.CropImageView;
import com.selnetix.xiaoyu.capture.CropperActivity;
import com.selnetix.xiaoyu.databinding.AppActivityCropperBinding;

import app.navigation.NavigationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CropperMenuAction implements Function0 {
    public final int action;
    public final CropperActivity activity;

    /**
     * action is fixed at construction, so each action needs its own instance.
     */
    public CropperMenuAction(CropperActivity cropperActivity, int i) {
        action = i;
        activity = cropperActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavigationHelper navigationHelper = CropperActivity.DEFAULT_MARGIN;
        int i = action;
        CropperActivity cropperActivity = activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(cropperActivity, "this$0");
                cropperActivity.finish();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(cropperActivity, "this$0");
                ((AppActivityCropperBinding) cropperActivity.getBinding()).cropImageView.f(-90);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(cropperActivity, "this$0");
                CropImageView cropImageView = ((AppActivityCropperBinding) cropperActivity.getBinding()).cropImageView;
                int i2 = CropImageView.Q;
                // Nothing is read back from this call; the method only returns Unit.
                cropImageView.c(90, 0, 0, Bitmap.CompressFormat.JPEG, null, CropImageView.RequestSizeOptions.RESIZE_INSIDE);
                return unit;
        }
    }
}
