/*
 * Renders a drawable resource into a new ARGB_8888 bitmap for OcrSelectImageView, with the variant
 * choosing which resource. Variant 0 draws ic_checked_white_dot_blue into a square of
 * AppUtils.dpToPx(12). Every other variant draws app_pic_scan_line into a bitmap
 * AppUtils.dpToPx(72) wide and four times as tall. If the drawable lookup returns null, the new,
 * fully transparent bitmap is returned anyway, never null.
 */
package app.ocr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.selnetix.xiaoyu.R$mipmap;
import com.selnetix.xiaoyu.common.R$drawable;
import com.selnetix.xiaoyu.ocr.OcrSelectImageView;

import app.callback.ValueSupplier;
import app.common.AppUtils;
import q0.DrawableLoader;
import q0.ResourceCache;
import app.support.RuntimeUtils;

public final class ScanBitmapSupplier implements ValueSupplier {

  public final int variant;
  public final OcrSelectImageView selectImageView;

  @Override // B5.ValueSupplier
  public final Object get() {
    Bitmap createBitmap;
    switch (this.variant) {
      case 0:
        int intValue = OcrSelectImageView.INITIAL_INDEX;
        OcrSelectImageView ocrSelectImageView = this.selectImageView;
        RuntimeUtils.checkNotNullParameter(ocrSelectImageView, "this$0");
        ThreadLocal tempValues = ResourceCache.tempValues;
        Drawable drawable = DrawableLoader.getDrawable(ocrSelectImageView.getResources(), R$drawable.ic_checked_white_dot_blue, null);
        int dpToPx = AppUtils.dpToPx(12.0f);
        createBitmap = Bitmap.createBitmap(dpToPx, dpToPx, Bitmap.Config.ARGB_8888);
        RuntimeUtils.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        if (drawable != null) {
            // Bounds cover the whole bitmap, so the drawable is stretched to fill it whatever its
            // own size.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        }
        if (drawable != null) {
            drawable.draw(canvas);
        }
        return createBitmap;
      default:
        int intValue2 = OcrSelectImageView.INITIAL_INDEX;
        OcrSelectImageView ocrSelectImageView2 = this.selectImageView;
        RuntimeUtils.checkNotNullParameter(ocrSelectImageView2, "this$0");
        ThreadLocal tempValues2 = ResourceCache.tempValues;
        Drawable drawable2 = DrawableLoader.getDrawable(ocrSelectImageView2.getResources(), R$mipmap.app_pic_scan_line, null);
        int dpToPx2 = AppUtils.dpToPx(72.0f);
        // Height is four times the width; for example, dpToPx2 of 216 gives a 216 by 864 pixel
        // bitmap.
        createBitmap = Bitmap.createBitmap(dpToPx2, dpToPx2 * 4, Bitmap.Config.ARGB_8888);
        RuntimeUtils.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas2 = new Canvas(createBitmap);
        if (drawable2 != null) {
            // Same stretching as above, here over the tall four-to-one bitmap.
            drawable2.setBounds(0, 0, canvas2.getWidth(), canvas2.getHeight());
        }
        if (drawable2 != null) {
            drawable2.draw(canvas2);
        }
        return createBitmap;
    }
  }

  /**
   * i selects the branch in get: 0 for the checked-dot icon, anything else for the scan line
   * image.
   */
  public ScanBitmapSupplier(OcrSelectImageView ocrSelectImageView, int i) {
    this.variant = i;
    this.selectImageView = ocrSelectImageView;
  }
}
