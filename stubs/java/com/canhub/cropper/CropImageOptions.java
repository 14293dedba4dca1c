// Stand-in for CanHub's crop options (com.canhub.cropper.CropImageOptions); the served cropper AAR has another build's API than the callers use.
package com.canhub.cropper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of a crop: shape, guides, limits and output, in the order the parcel form gives them.
 * Pixel sizes default to dp values of the system display.
 */
public class CropImageOptions {
    public boolean imageSourceIncludeGallery;
    public boolean imageSourceIncludeCamera;
    public CropImageView.CropShape cropShape;
    public CropImageView.Guidelines guidelines;
    public float cropCornerRadius;
    public float snapRadius;
    public float touchRadius;
    public CropImageView.ScaleType scaleType;
    public CropImageView.CropperMode cropperMode;
    public boolean showCropOverlay;
    public boolean showCropLabel;
    public boolean showProgressBar;
    public int progressBarColor;
    public boolean autoZoomEnabled;
    public boolean multiTouchEnabled;
    public boolean centerMoveEnabled;
    public boolean canChangeCropWindow;
    public int maxZoom;
    public float initialCropWindowPaddingRatio;
    public boolean fixAspectRatio;
    public int aspectRatioX;
    public int aspectRatioY;
    public float borderLineThickness;
    public int borderLineColor;
    public float borderCornerThickness;
    public float borderCornerOffset;
    public float borderCornerLength;
    public int borderCornerColor;
    public int circleCornerFillColorHexValue;
    public float guidelinesThickness;
    public int guidelinesColor;
    public int backgroundColor;
    public int minCropWindowWidth;
    public int minCropWindowHeight;
    public int minCropResultWidth;
    public int minCropResultHeight;
    public int maxCropResultWidth;
    public int maxCropResultHeight;
    public CharSequence activityTitle;
    public int activityMenuIconColor;
    public Integer activityMenuTextColor;
    public Uri customOutputUri;
    public Bitmap.CompressFormat outputCompressFormat;
    public int outputCompressQuality;
    public int outputRequestWidth;
    public int outputRequestHeight;
    public CropImageView.CropCornerShape cornerShape;
    public boolean noOutputImage;
    public Rect initialCropWindowRectangle;
    public int initialRotation;
    public boolean allowRotation;
    public boolean allowFlipping;
    public boolean allowCounterRotation;
    public int rotationDegrees;
    public boolean flipHorizontally;
    public boolean flipVertically;
    public CharSequence cropMenuCropButtonTitle;
    public int cropMenuCropButtonIcon;
    public boolean skipEditing;
    public boolean showIntentChooser;
    public String intentChooserTitle;
    public List<String> intentChooserPriorityList;
    public float cropperLabelTextSize;
    public int cropperLabelTextColor;
    public String cropperLabelText;
    public int activityBackgroundColor;
    public Integer toolbarColor;
    public Integer toolbarTitleColor;
    public Integer toolbarBackButtonColor;
    public Integer toolbarTintColor;

    /** All options at their defaults. */
    public CropImageOptions() {
        this.imageSourceIncludeGallery = true;
        this.imageSourceIncludeCamera = true;
        this.cropShape = CropImageView.CropShape.RECTANGLE;
        this.guidelines = CropImageView.Guidelines.ON_TOUCH;
        this.cropCornerRadius = dp(10);
        this.snapRadius = dp(3);
        this.touchRadius = dp(24);
        this.scaleType = CropImageView.ScaleType.FIT_CENTER;
        this.cropperMode = CropImageView.CropperMode.DEFAULT;
        this.showCropOverlay = true;
        this.showCropLabel = false;
        this.showProgressBar = true;
        this.progressBarColor = Color.rgb(153, 51, 153);
        this.autoZoomEnabled = true;
        this.multiTouchEnabled = false;
        this.centerMoveEnabled = true;
        this.canChangeCropWindow = true;
        this.maxZoom = 4;
        this.initialCropWindowPaddingRatio = 0.1f;
        this.fixAspectRatio = false;
        this.aspectRatioX = 1;
        this.aspectRatioY = 1;
        this.borderLineThickness = dp(3);
        this.borderLineColor = Color.argb(170, 255, 255, 255);
        this.borderCornerThickness = dp(2);
        this.borderCornerOffset = dp(5);
        this.borderCornerLength = dp(14);
        this.borderCornerColor = Color.WHITE;
        this.circleCornerFillColorHexValue = Color.WHITE;
        this.guidelinesThickness = dp(1);
        this.guidelinesColor = Color.argb(170, 255, 255, 255);
        this.backgroundColor = Color.argb(119, 0, 0, 0);
        this.minCropWindowWidth = (int) dp(42);
        this.minCropWindowHeight = (int) dp(42);
        this.minCropResultWidth = 40;
        this.minCropResultHeight = 40;
        this.maxCropResultWidth = 99999;
        this.maxCropResultHeight = 99999;
        this.activityTitle = "";
        this.activityMenuIconColor = 0;
        this.activityMenuTextColor = null;
        this.customOutputUri = null;
        this.outputCompressFormat = Bitmap.CompressFormat.JPEG;
        this.outputCompressQuality = 90;
        this.outputRequestWidth = 0;
        this.outputRequestHeight = 0;
        this.cornerShape = CropImageView.CropCornerShape.RECTANGLE;
        this.noOutputImage = false;
        this.initialCropWindowRectangle = null;
        this.initialRotation = -1;
        this.allowRotation = true;
        this.allowFlipping = true;
        this.allowCounterRotation = false;
        this.rotationDegrees = 90;
        this.flipHorizontally = false;
        this.flipVertically = false;
        this.cropMenuCropButtonTitle = null;
        this.cropMenuCropButtonIcon = 0;
        this.skipEditing = false;
        this.showIntentChooser = false;
        this.intentChooserTitle = null;
        this.intentChooserPriorityList = new ArrayList<>();
        this.cropperLabelTextSize = dp(20);
        this.cropperLabelTextColor = Color.WHITE;
        this.cropperLabelText = "";
        this.activityBackgroundColor = Color.WHITE;
        this.toolbarColor = null;
        this.toolbarTitleColor = null;
        this.toolbarBackButtonColor = null;
        this.toolbarTintColor = null;
    }

    /** Every option, in the order above. */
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
        this.imageSourceIncludeGallery = imageSourceIncludeGallery;
        this.imageSourceIncludeCamera = imageSourceIncludeCamera;
        this.cropShape = cropShape;
        this.guidelines = guidelines;
        this.cropCornerRadius = cropCornerRadius;
        this.snapRadius = snapRadius;
        this.touchRadius = touchRadius;
        this.scaleType = scaleType;
        this.cropperMode = cropperMode;
        this.showCropOverlay = showCropOverlay;
        this.showCropLabel = showCropLabel;
        this.showProgressBar = showProgressBar;
        this.progressBarColor = progressBarColor;
        this.autoZoomEnabled = autoZoomEnabled;
        this.multiTouchEnabled = multiTouchEnabled;
        this.centerMoveEnabled = centerMoveEnabled;
        this.canChangeCropWindow = canChangeCropWindow;
        this.maxZoom = maxZoom;
        this.initialCropWindowPaddingRatio = initialCropWindowPaddingRatio;
        this.fixAspectRatio = fixAspectRatio;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.borderLineThickness = borderLineThickness;
        this.borderLineColor = borderLineColor;
        this.borderCornerThickness = borderCornerThickness;
        this.borderCornerOffset = borderCornerOffset;
        this.borderCornerLength = borderCornerLength;
        this.borderCornerColor = borderCornerColor;
        this.circleCornerFillColorHexValue = circleCornerFillColorHexValue;
        this.guidelinesThickness = guidelinesThickness;
        this.guidelinesColor = guidelinesColor;
        this.backgroundColor = backgroundColor;
        this.minCropWindowWidth = minCropWindowWidth;
        this.minCropWindowHeight = minCropWindowHeight;
        this.minCropResultWidth = minCropResultWidth;
        this.minCropResultHeight = minCropResultHeight;
        this.maxCropResultWidth = maxCropResultWidth;
        this.maxCropResultHeight = maxCropResultHeight;
        this.activityTitle = activityTitle;
        this.activityMenuIconColor = activityMenuIconColor;
        this.activityMenuTextColor = activityMenuTextColor;
        this.customOutputUri = customOutputUri;
        this.outputCompressFormat = outputCompressFormat;
        this.outputCompressQuality = outputCompressQuality;
        this.outputRequestWidth = outputRequestWidth;
        this.outputRequestHeight = outputRequestHeight;
        this.cornerShape = cornerShape;
        this.noOutputImage = noOutputImage;
        this.initialCropWindowRectangle = initialCropWindowRectangle;
        this.initialRotation = initialRotation;
        this.allowRotation = allowRotation;
        this.allowFlipping = allowFlipping;
        this.allowCounterRotation = allowCounterRotation;
        this.rotationDegrees = rotationDegrees;
        this.flipHorizontally = flipHorizontally;
        this.flipVertically = flipVertically;
        this.cropMenuCropButtonTitle = cropMenuCropButtonTitle;
        this.cropMenuCropButtonIcon = cropMenuCropButtonIcon;
        this.skipEditing = skipEditing;
        this.showIntentChooser = showIntentChooser;
        this.intentChooserTitle = intentChooserTitle;
        this.intentChooserPriorityList = intentChooserPriorityList;
        this.cropperLabelTextSize = cropperLabelTextSize;
        this.cropperLabelTextColor = cropperLabelTextColor;
        this.cropperLabelText = cropperLabelText;
        this.activityBackgroundColor = activityBackgroundColor;
        this.toolbarColor = toolbarColor;
        this.toolbarTitleColor = toolbarTitleColor;
        this.toolbarBackButtonColor = toolbarBackButtonColor;
        this.toolbarTintColor = toolbarTintColor;
    }

    /**
     * Default-arguments form: a subset of the options (from cropShape on; not canChangeCropWindow,
     * not activityTitle to intentChooserPriorityList except skipEditing and showIntentChooser, not
     * the colours after cropperLabelText), then three masks over the full order above; an option
     * whose mask bit is set keeps its default.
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
        this();
        int[] masks = {mask0, mask1, mask2};
        if ((masks[0] & (1 << 2)) == 0) {
            this.cropShape = cropShape;
        }
        if ((masks[0] & (1 << 3)) == 0) {
            this.guidelines = guidelines;
        }
        if ((masks[0] & (1 << 4)) == 0) {
            this.cropCornerRadius = cropCornerRadius;
        }
        if ((masks[0] & (1 << 5)) == 0) {
            this.snapRadius = snapRadius;
        }
        if ((masks[0] & (1 << 6)) == 0) {
            this.touchRadius = touchRadius;
        }
        if ((masks[0] & (1 << 7)) == 0) {
            this.scaleType = scaleType;
        }
        if ((masks[0] & (1 << 8)) == 0) {
            this.cropperMode = cropperMode;
        }
        if ((masks[0] & (1 << 9)) == 0) {
            this.showCropOverlay = showCropOverlay;
        }
        if ((masks[0] & (1 << 10)) == 0) {
            this.showCropLabel = showCropLabel;
        }
        if ((masks[0] & (1 << 11)) == 0) {
            this.showProgressBar = showProgressBar;
        }
        if ((masks[0] & (1 << 12)) == 0) {
            this.progressBarColor = progressBarColor;
        }
        if ((masks[0] & (1 << 13)) == 0) {
            this.autoZoomEnabled = autoZoomEnabled;
        }
        if ((masks[0] & (1 << 14)) == 0) {
            this.multiTouchEnabled = multiTouchEnabled;
        }
        if ((masks[0] & (1 << 15)) == 0) {
            this.centerMoveEnabled = centerMoveEnabled;
        }
        if ((masks[0] & (1 << 17)) == 0) {
            this.maxZoom = maxZoom;
        }
        if ((masks[0] & (1 << 18)) == 0) {
            this.initialCropWindowPaddingRatio = initialCropWindowPaddingRatio;
        }
        if ((masks[0] & (1 << 19)) == 0) {
            this.fixAspectRatio = fixAspectRatio;
        }
        if ((masks[0] & (1 << 20)) == 0) {
            this.aspectRatioX = aspectRatioX;
        }
        if ((masks[0] & (1 << 21)) == 0) {
            this.aspectRatioY = aspectRatioY;
        }
        if ((masks[0] & (1 << 22)) == 0) {
            this.borderLineThickness = borderLineThickness;
        }
        if ((masks[0] & (1 << 23)) == 0) {
            this.borderLineColor = borderLineColor;
        }
        if ((masks[0] & (1 << 24)) == 0) {
            this.borderCornerThickness = borderCornerThickness;
        }
        if ((masks[0] & (1 << 25)) == 0) {
            this.borderCornerOffset = borderCornerOffset;
        }
        if ((masks[0] & (1 << 26)) == 0) {
            this.borderCornerLength = borderCornerLength;
        }
        if ((masks[0] & (1 << 27)) == 0) {
            this.borderCornerColor = borderCornerColor;
        }
        if ((masks[0] & (1 << 28)) == 0) {
            this.circleCornerFillColorHexValue = circleCornerFillColorHexValue;
        }
        if ((masks[0] & (1 << 29)) == 0) {
            this.guidelinesThickness = guidelinesThickness;
        }
        if ((masks[0] & (1 << 30)) == 0) {
            this.guidelinesColor = guidelinesColor;
        }
        if ((masks[0] & (1 << 31)) == 0) {
            this.backgroundColor = backgroundColor;
        }
        if ((masks[1] & (1 << 0)) == 0) {
            this.minCropWindowWidth = minCropWindowWidth;
        }
        if ((masks[1] & (1 << 1)) == 0) {
            this.minCropWindowHeight = minCropWindowHeight;
        }
        if ((masks[1] & (1 << 2)) == 0) {
            this.minCropResultWidth = minCropResultWidth;
        }
        if ((masks[1] & (1 << 3)) == 0) {
            this.minCropResultHeight = minCropResultHeight;
        }
        if ((masks[1] & (1 << 4)) == 0) {
            this.maxCropResultWidth = maxCropResultWidth;
        }
        if ((masks[1] & (1 << 5)) == 0) {
            this.maxCropResultHeight = maxCropResultHeight;
        }
        if ((masks[1] & (1 << 26)) == 0) {
            this.skipEditing = skipEditing;
        }
        if ((masks[1] & (1 << 27)) == 0) {
            this.showIntentChooser = showIntentChooser;
        }
        if ((masks[1] & (1 << 30)) == 0) {
            this.cropperLabelTextSize = cropperLabelTextSize;
        }
        if ((masks[1] & (1 << 31)) == 0) {
            this.cropperLabelTextColor = cropperLabelTextColor;
        }
        if ((masks[2] & (1 << 0)) == 0) {
            this.cropperLabelText = cropperLabelText;
        }
    }

    private static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }
}
