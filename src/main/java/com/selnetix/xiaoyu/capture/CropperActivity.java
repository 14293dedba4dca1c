/*
 * Lets the user crop an image file whose path arrives as an intent extra, and finishes at once if
 * that path is missing or empty. The crop view gets its options, loads the image from a file URI,
 * and gets callback objects for load and crop completion. The back, rotate and confirm buttons get
 * one action class, told apart by an index. setCenteredCropRect places a square crop rectangle in
 * image pixel coordinates. When the view has no image bounds or measured size yet, it launches a
 * delayed retry that is handed the same retry count.
 */
package com.selnetix.xiaoyu.capture;

import app.capture.CropCallbacks;
import app.capture.CropperActivityInflater;
import app.capture.CropperDelayedRefreshA;
import app.capture.CropperDelayedRefreshB;
import app.capture.CropperDelayedRefreshC;
import app.capture.CropperMenuAction;

import common.AppHelper;
import common.UiUtils;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.selnetix.xiaoyu.databinding.AppActivityCropperBinding;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.melveren.org.chromium.base.i_2;

import java.io.File;

import app.navigation.NavigationHelper;

import support.KotlinHelpers;

public final class CropperActivity extends BaseBindingActivity<AppActivityCropperBinding> {
    public static final NavigationHelper DEFAULT_MARGIN = new NavigationHelper(20, 0);

    public CropperActivity() {
        super(CropperActivityInflater.INSTANCE);
    }

    @Override
    public boolean hasTopBar() {
        return false;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        // Navigation bar colour is set to a fixed value as soon as the view exists.
        getWindow().setNavigationBarColor(-16777216);
        String filepath = getIntent().getStringExtra("PARAMS_STRING");
        // A null or empty path skips all setup and reaches finish below.
        if (filepath != null && filepath.length() != 0) {
            CropImageOptions options = new CropImageOptions(null, null, 0.0f, 0.0f, 0.0f, null, null, false, false,
                    false, -1, false, false, false, 0, 0.0f, false, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, 0, 0,
                    0, 0, 0, 0, 0, 0, false, false, 0.0f, 0, null, -4097, -1, 63);
            ((AppActivityCropperBinding) getBinding()).cropImageView.setImageCropOptions(options);
            // The path is wrapped as a file URI, and the crop view loads it through its
            // asynchronous setter.
            Uri uri = Uri.fromFile(new File(filepath));
            ((AppActivityCropperBinding) getBinding()).cropImageView.setImageUriAsync(uri);
            ((AppActivityCropperBinding) getBinding()).cropImageView.setOnCropImageCompleteListener(new CropCallbacks(this));
            ((AppActivityCropperBinding) getBinding()).cropImageView.setOnSetImageUriCompleteListener(new CropCallbacks(this));
            View view2 = ((AppActivityCropperBinding) getBinding()).btnBack;
            KotlinHelpers.checkNotNullExpressionValue(view2, "btnBack");
            // The second argument (0 back, 1 rotate, 2 confirm) is what tells the three button
            // actions apart.
            UiUtils.setClickListener(view2, new CropperMenuAction(this, 0));
            View view3 = ((AppActivityCropperBinding) getBinding()).btnRotate;
            KotlinHelpers.checkNotNullExpressionValue(view3, "btnRotate");
            UiUtils.setClickListener(view3, new CropperMenuAction(this, 1));
            View view4 = ((AppActivityCropperBinding) getBinding()).btnConfirm;
            KotlinHelpers.checkNotNullExpressionValue(view4, "btnConfirm");
            UiUtils.setClickListener(view4, new CropperMenuAction(this, 2));
            return;
        }
        finish();
    }

    /**
     * Gives up silently when retryCount is 0 and the view is not ready, because each retry path
     * requires retryCount > 0.
     */
    public final void setCenteredCropRect(CropImageView $this$setCenteredCropRect, int retryCount) {
        Rect wholeImageRect = $this$setCenteredCropRect.getWholeImageRect();
        // Null bounds mean no image is available yet, so there is nothing to size the crop
        // against.
        if (wholeImageRect == null) {
            if (retryCount > 0) {
                KotlinHelpers.launch(i_2.u(this), null, null, new CropperDelayedRefreshA(this, $this$setCenteredCropRect, retryCount, null), 3);
                return;
            }
            return;
        }
        int imageViewWidth = $this$setCenteredCropRect.getMeasuredWidth();
        int imageViewHeight = $this$setCenteredCropRect.getMeasuredHeight();
        if (imageViewWidth > 0 && imageViewHeight > 0) {
            // At 90 or 270 degrees, width and height are swapped so the sizes match the image as
            // displayed.
            int imageWidth = ($this$setCenteredCropRect.getRotatedDegrees() == 90 || $this$setCenteredCropRect.getRotatedDegrees() == 270) ? wholeImageRect.height() : wholeImageRect.width();
            int imageHeight = ($this$setCenteredCropRect.getRotatedDegrees() == 90 || $this$setCenteredCropRect.getRotatedDegrees() == 270) ? wholeImageRect.width() : wholeImageRect.height();
            if (imageWidth > 0 && imageHeight > 0) {
                float imageWidthF = imageWidth;
                float imageHeightF = imageHeight;
                float imageScale;
                int offsetY;
                // A 3:4 image at least as large as the view is fitted to the height and the crop is moved up.
                if (Math.abs(imageWidthF / imageHeightF - 0.75f) < 0.01f && imageHeight >= imageViewHeight && imageWidth >= imageViewWidth) {
                    // Example: view 1080x1920, image 3000x4000 gives scale 0.48; if
                    // dpToPxFloat(30) returns 90, offsetY is (int)43.2 = 43.
                    imageScale = imageViewHeight / imageHeightF;
                    offsetY = (int) (AppHelper.dpToPxFloat(30.0f) * imageScale);
                } else {
                    // Any other image is scaled to fill the view width, with no vertical offset.
                    imageScale = imageViewWidth / imageWidthF;
                    offsetY = 0;
                }
                float scaledImageWidth = imageWidthF * imageScale;
                float totalHorizontalOffset = (scaledImageWidth - imageViewWidth) / 2.0f;
                // The edge margin plus overflow is turned back into image pixels and cut by 5%;
                // max keeps it at least zero. Continuing the 3:4 example with dpToPxFloat(12) =
                // 36: overflow (1440-1080)/2 = 180, so the margin is 216/0.48*0.95 = 427.5.
                double horizontalMargin = Math.max(AppHelper.dpToPxFloat(12.0f) + totalHorizontalOffset, 0.0f) / imageScale * 0.95;
                // The square is based on the shorter side; for the example, (int)(3000-855) =
                // 2145.
                int cropSize = (int) (Math.min(imageWidth, imageHeight) - 2 * horizontalMargin);
                // offsetY is subtracted before halving, so the crop sits offsetY/2 above centre.
                // Example: top (4000-43-2145)/2 = 906, left (3000-2145)/2 = 427.
                int top = (imageHeight - offsetY - cropSize) / 2;
                int left = (imageWidth - cropSize) / 2;
                Rect cropRect = new Rect(left, top, left + cropSize, cropSize + top);
                $this$setCenteredCropRect.setCropRect(cropRect);
                return;
            }
            // Bounds exist but one side is zero, so a later attempt is scheduled instead.
            if (retryCount > 0) {
                KotlinHelpers.launch(i_2.u(this), null, null, new CropperDelayedRefreshB(this, $this$setCenteredCropRect, retryCount, null), 3);
                return;
            }
            return;
        }
        // The view has not been measured yet, so there is a third retry variant for this case.
        if (retryCount > 0) {
            KotlinHelpers.launch(i_2.u(this), null, null, new CropperDelayedRefreshC(this, $this$setCenteredCropRect, retryCount, null), 3);
        }
    }
}
