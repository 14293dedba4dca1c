// Stand-in for CanHub's crop result holder (com.canhub.cropper.CropImage); the served cropper AAR has another build's API than the callers use.
package com.canhub.cropper;

import android.graphics.Rect;
import android.net.Uri;

/**
 * Results of the crop screen.
 */
public final class CropImage {

    private CropImage() {
    }

    /** Outcome of one crop: source and cropped image, error, crop geometry. */
    public static class ActivityResult {
        public final Uri originalUri;
        public final Uri uriContent;
        public final Exception error;
        public final float[] cropPoints;
        public final Rect cropRect;
        public final Rect wholeImageRect;
        public final int rotation;
        public final int sampleSize;

        public ActivityResult(Uri originalUri, Uri uriContent, Exception error, float[] cropPoints, Rect cropRect,
                Rect wholeImageRect, int rotation, int sampleSize) {
            this.originalUri = originalUri;
            this.uriContent = uriContent;
            this.error = error;
            this.cropPoints = cropPoints;
            this.cropRect = cropRect;
            this.wholeImageRect = wholeImageRect;
            this.rotation = rotation;
            this.sampleSize = sampleSize;
        }
    }
}
