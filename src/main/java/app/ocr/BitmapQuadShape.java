/*
 * Shape that draws a bitmap stretched over the axis-aligned bounding box of four corner points,
 * widened or heightened to a minimum size when the box is too small.
 */
package app.ocr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapQuadShape extends OcrShape {
    public final Bitmap bitmap;

    public BitmapQuadShape(ArrayList points, float minSize, Bitmap bitmap) {
        super(points);
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
        // Only points 0 to 3 are read, each as an x,y pair in a float[]; with fewer than four
        // points ArrayList.get throws. E.g. (10,10), (20,12), (18,30), (9,28) give left 9, top 10,
        // right 20, bottom 30.
        for (int i = 0; i < 4; i++) {
            float[] fArr = (float[]) points.get(i);
            if (i == 0) {
                this.bounds.set(fArr[0], fArr[1], fArr[0], fArr[1]);
            } else {
                RectF rectF = this.bounds;
                if (rectF.left > fArr[0]) {
                    rectF.left = fArr[0];
                }
                if (rectF.right < fArr[0]) {
                    rectF.right = fArr[0];
                }
                RectF rectF2 = this.bounds;
                if (rectF2.top > fArr[1]) {
                    rectF2.top = fArr[1];
                }
                if (rectF2.bottom < fArr[1]) {
                    rectF2.bottom = fArr[1];
                }
            }
        }
        // The box only grows to the right and downward, keeping left and top: with minSize 15, the
        // width of 11 above becomes right 24 while the height of 20 is kept. A minSize of zero or
        // less skips this step.
        if (minSize > 0.0f) {
            RectF rectF3 = this.bounds;
            if (rectF3.right - rectF3.left < minSize) {
                rectF3.right = rectF3.left + minSize;
            }
            RectF rectF4 = this.bounds;
            if (rectF4.bottom - rectF4.top < minSize) {
                rectF4.bottom = rectF4.top + minSize;
            }
        }
    }

    @Override // app.ocr.OcrShape
    public final void draw(Canvas canvas, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // A null source rect draws the whole bitmap scaled into bounds, and no paint is applied to
        // it.
        canvas.drawBitmap(this.bitmap, (Rect) null, this.bounds, (Paint) null);
    }
}
