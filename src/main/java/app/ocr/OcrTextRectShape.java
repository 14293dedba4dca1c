/*
 * A recognised text region drawn as a rounded rectangle around its four points. The constructor
 * computes the axis-aligned bounding box of those points, and draw, getAnchorPoint and contains
 * all work from that box. index starts at -1; highlighted and selected start false and are not
 * read here.
 */
package app.ocr;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.selnetix.xiaoyu.data.OcrResultTextRect;

import java.util.ArrayList;

import app.support.RuntimeUtils;

public final class OcrTextRectShape extends OcrShape {
  public final float cornerRadius;
  public int index;
  public boolean highlighted;
  public boolean selected;
  public final OcrResultTextRect textRect;

  public OcrTextRectShape(ArrayList points, float f, OcrResultTextRect ocrResultTextRect) {
    super(points);
    RuntimeUtils.checkNotNullParameter(points, "points");
    this.cornerRadius = f;
    this.textRect = ocrResultTextRect;
    this.index = -1;
    int i = this.pointCount;
    for (int i2 = 0; i2 < i; i2++) {
        float[] fArr = (float[]) points.get(i2);
        if (i2 == 0) {
            // The first point seeds a zero-size box and each later point widens it; for example,
            // points (10,5), (40,5), (40,20), (10,20) give left 10, top 5, right 40, bottom 20.
            this.bounds.set(fArr[0], fArr[1], fArr[0], fArr[1]);
        } else {
            RectF rectF = this.bounds;
            float f2 = rectF.left;
            float f3 = fArr[0];
            if (f2 > f3) {
                rectF.left = f3;
            }
            if (rectF.right < f3) {
                rectF.right = f3;
            }
            float f4 = rectF.top;
            float f5 = fArr[1];
            if (f4 > f5) {
                rectF.top = f5;
            }
            if (rectF.bottom < f5) {
                rectF.bottom = f5;
            }
        }
    }
  }

  @Override // app.ocr.OcrShape
  public final void draw(Canvas canvas, Paint paint) {
    RuntimeUtils.checkNotNullParameter(canvas, "canvas");
    // A null paint draws nothing instead of failing.
    if (paint != null) {
      float f = this.cornerRadius;
      canvas.drawRoundRect(this.bounds, f, f, paint);
    }
  }

  @Override // app.ocr.OcrShape
  public final PointF getAnchorPoint() {
    RectF rectF = this.bounds;
    // The top-right corner of the box, for example (40,5) for the points above.
    return new PointF(rectF.right, rectF.top);
  }

  public final boolean contains(float f, float f2) {
    RectF rectF = this.bounds;
    // Edges are inclusive, so a point exactly on the border counts as inside.
    return f >= rectF.left && f <= rectF.right && f2 >= rectF.top && f2 <= rectF.bottom;
  }
}
