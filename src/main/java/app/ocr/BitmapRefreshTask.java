/*
 * Rotates the bitmap kept in an ObjectHolder through OcrScanViewModel.rotateBitmap, shows the
 * result in the preview, and writes it back into the holder. Because the rotated bitmap replaces
 * the old one, each later call starts from the previous rotation. Both variant branches of get run
 * identical steps; variant only picks the branch. A null bitmap leaves the view and the holder
 * unchanged, and get always returns UnitValue.INSTANCE.
 */
package app.ocr;

import android.graphics.Bitmap;

import com.selnetix.xiaoyu.ocr.OcrScanViewModel;
import com.selnetix.xiaoyu.ocr.WordOcrScanActivity;

import app.callback.ValueSupplier;
import C5.ObjectHolder;
import ai.practice.view.AppActivityOcrScanBinding;
import lang.UnitValue;
import app.support.RuntimeUtils;

public final class BitmapRefreshTask implements ValueSupplier {

  public final int variant;
  public final AppActivityOcrScanBinding binding;
  /**
   * Mutable holder whose value is replaced by each rotated bitmap; null until a bitmap is set.
   */
  public final ObjectHolder bitmapHolder;
  public final WordOcrScanActivity activity;

  @Override // B5.ValueSupplier
  public final Object get() {
    Object unit;
    switch (this.variant) {
      case 0:
        int i = WordOcrScanActivity.DEFAULT_INDEX;
        RuntimeUtils.checkNotNullParameter(this.bitmapHolder, "$currentBitmap");
        RuntimeUtils.checkNotNullParameter(this.activity, "this$0");
        RuntimeUtils.checkNotNullParameter(this.binding, "$this_run");
        ObjectHolder objectRef = this.bitmapHolder;
        Bitmap bitmap = (Bitmap) objectRef.value;
        // With no bitmap in the holder nothing is rotated or shown.
        if (bitmap != null) {
            OcrScanViewModel viewModel = this.activity.getViewModel();
            // getClass only forces a null check on the view model, since rotateBitmap is static.
            viewModel.getClass();
            Bitmap rotateBitmap = OcrScanViewModel.rotateBitmap(bitmap);
            this.binding.ivPreview.setImageBitmap(rotateBitmap);
            // Storing the rotated bitmap back makes rotations accumulate across calls.
            objectRef.value = rotateBitmap;
        }
        unit = UnitValue.INSTANCE;
        break;
      default:
        int i2 = WordOcrScanActivity.DEFAULT_INDEX;
        RuntimeUtils.checkNotNullParameter(this.bitmapHolder, "$currentBitmap");
        RuntimeUtils.checkNotNullParameter(this.activity, "this$0");
        RuntimeUtils.checkNotNullParameter(this.binding, "$this_run");
        ObjectHolder objectRef2 = this.bitmapHolder;
        Bitmap bitmap2 = (Bitmap) objectRef2.value;
        if (bitmap2 != null) {
            OcrScanViewModel viewModel2 = this.activity.getViewModel();
            viewModel2.getClass();
            Bitmap rotateBitmap2 = OcrScanViewModel.rotateBitmap(bitmap2);
            this.binding.ivPreview.setImageBitmap(rotateBitmap2);
            objectRef2.value = rotateBitmap2;
        }
        unit = UnitValue.INSTANCE;
        break;
    }
    return unit;
  }

  public BitmapRefreshTask(ObjectHolder objectRef, WordOcrScanActivity wordOcrScanActivity, AppActivityOcrScanBinding appActivityOcrScanBinding, int i) {
    this.variant = i;
    this.bitmapHolder = objectRef;
    this.activity = wordOcrScanActivity;
    this.binding = appActivityOcrScanBinding;
  }
}
