/*
 * An alias that cannot be instantiated. INSTANCE is the very object
 * PicturePractice.PICTURE_RECOGNITION, so identity checks against either name agree.
 */
package practicetype;

import app.practice.PicturePractice;

/**
 * The photo-recognition scene under its other-version name: the image-recognition practice
 * (识图, "拍照识别" capture), whose matchesId also answers its older scene id.
 */
public final class PhotoPractice {
    public static final PicturePractice INSTANCE = PicturePractice.PICTURE_RECOGNITION;

    private PhotoPractice() {
    }
}
