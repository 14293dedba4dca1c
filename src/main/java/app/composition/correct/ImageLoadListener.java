/*
 * Callback for an image load: when the bitmap arrives, it is set on the OCR image view of the
 * binding the listener was built with. Each instance is tied to one row's binding, so the bitmap
 * lands on the row it was created for.
 */
package app.composition.correct;

import android.graphics.Bitmap;

import ai.practice.view.FrameOcrImageBinding;
import app.composition.CorrectPhotoItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a correction photo once it is loaded and shows it under the row's OCR rectangles.
 */
public final class ImageLoadListener implements Function1<Bitmap, Unit> {
    public final int kind;
    public final FrameOcrImageBinding binding;
    public final CorrectPhotoItem item;

    public ImageLoadListener(int kind, FrameOcrImageBinding binding, CorrectPhotoItem item) {
        this.kind = kind;
        this.binding = binding;
        this.item = item;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        // A null bitmap clears the image, as ImageView.setImageBitmap allows.
        this.binding.ocrImage.setImageBitmap(bitmap);
        return Unit.INSTANCE;
    }
}
