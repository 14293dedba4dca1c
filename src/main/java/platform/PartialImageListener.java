/*
 * Answers ImageDecoder's incomplete-input callback with false, so the decoder reports the
 * DecodeException instead of returning a partly filled image.
 */
package platform;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    public PartialImageListener(HeaderDecodedListener owner) {
    }

    // 不接受部分解码的图像
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException e) {
        return false;
    }
}
