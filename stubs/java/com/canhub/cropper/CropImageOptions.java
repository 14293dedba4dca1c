// Stand-in for CanHub's crop options (com.canhub.cropper.CropImageOptions); the served cropper AAR has another build's API than the callers use.
package com.canhub.cropper;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;

import java.util.List;

/**
 * Options of a crop, in the order the parcel form gives them; the crop view reads the background
 * colour only, so that is all it keeps.
 */
public class CropImageOptions {
    public int backgroundColor;

    /** Every option, in the parcel's order. */
    public CropImageOptions(
            boolean imageSourceIncludeGallery,
            boolean imageSourceIncludeCamera,
            CropImageView.CropShape cropShape,
            CropImageView.Guidelines guidelines,
            float cropCornerRadius,
            float snapRadius,
            float touchRadius,
            CropImageView.ScaleType scaleType,
            CropImageView.CropperMode cropperMode,
            boolean showCropOverlay,
            boolean showCropLabel,
            boolean showProgressBar,
            int progressBarColor,
            boolean autoZoomEnabled,
            boolean multiTouchEnabled,
            boolean centerMoveEnabled,
            boolean canChangeCropWindow,
            int maxZoom,
            float initialCropWindowPaddingRatio,
            boolean fixAspectRatio,
            int aspectRatioX,
            int aspectRatioY,
            float borderLineThickness,
            int borderLineColor,
            float borderCornerThickness,
            float borderCornerOffset,
            float borderCornerLength,
            int borderCornerColor,
            int circleCornerFillColorHexValue,
            float guidelinesThickness,
            int guidelinesColor,
            int backgroundColor,
            int minCropWindowWidth,
            int minCropWindowHeight,
            int minCropResultWidth,
            int minCropResultHeight,
            int maxCropResultWidth,
            int maxCropResultHeight,
            CharSequence activityTitle,
            int activityMenuIconColor,
            Integer activityMenuTextColor,
            Uri customOutputUri,
            Bitmap.CompressFormat outputCompressFormat,
            int outputCompressQuality,
            int outputRequestWidth,
            int outputRequestHeight,
            CropImageView.CropCornerShape cornerShape,
            boolean noOutputImage,
            Rect initialCropWindowRectangle,
            int initialRotation,
            boolean allowRotation,
            boolean allowFlipping,
            boolean allowCounterRotation,
            int rotationDegrees,
            boolean flipHorizontally,
            boolean flipVertically,
            CharSequence cropMenuCropButtonTitle,
            int cropMenuCropButtonIcon,
            boolean skipEditing,
            boolean showIntentChooser,
            String intentChooserTitle,
            List<String> intentChooserPriorityList,
            float cropperLabelTextSize,
            int cropperLabelTextColor,
            String cropperLabelText,
            int activityBackgroundColor,
            Integer toolbarColor,
            Integer toolbarTitleColor,
            Integer toolbarBackButtonColor,
            Integer toolbarTintColor) {
        // Every other argument is ignored in this stub, unlike CanHub's CropImageOptions, which
        // keeps each option in its own field for the crop view and screen to read.
        this.backgroundColor = backgroundColor;
    }

    /**
     * Default-arguments form: a subset of the options, then three masks over the full order; an
     * option whose mask bit is set keeps its default.
     */
    public CropImageOptions(
            CropImageView.CropShape cropShape,
            CropImageView.Guidelines guidelines,
            float cropCornerRadius,
            float snapRadius,
            float touchRadius,
            CropImageView.ScaleType scaleType,
            CropImageView.CropperMode cropperMode,
            boolean showCropOverlay,
            boolean showCropLabel,
            boolean showProgressBar,
            int progressBarColor,
            boolean autoZoomEnabled,
            boolean multiTouchEnabled,
            boolean centerMoveEnabled,
            int maxZoom,
            float initialCropWindowPaddingRatio,
            boolean fixAspectRatio,
            int aspectRatioX,
            int aspectRatioY,
            float borderLineThickness,
            int borderLineColor,
            float borderCornerThickness,
            float borderCornerOffset,
            float borderCornerLength,
            int borderCornerColor,
            int circleCornerFillColorHexValue,
            float guidelinesThickness,
            int guidelinesColor,
            int backgroundColor,
            int minCropWindowWidth,
            int minCropWindowHeight,
            int minCropResultWidth,
            int minCropResultHeight,
            int maxCropResultWidth,
            int maxCropResultHeight,
            boolean skipEditing,
            boolean showIntentChooser,
            float cropperLabelTextSize,
            int cropperLabelTextColor,
            String cropperLabelText,
            int mask0,
            int mask1,
            int mask2) {
        // Only backgroundColor honours its mask bit: bit 31 of mask0, which is its place in the
        // full order. Every other option is dropped here, where the library would give it its
        // default value.
        this.backgroundColor = (mask0 & (1 << 31)) == 0 ? backgroundColor : Color.argb(119, 0, 0, 0);
    }
}
