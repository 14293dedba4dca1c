/*
 * Base for a drawable shape defined by a list of float[] points, each holding x at index 0 and y
 * at index 1. Subclasses implement draw and may fill bounds. pointCount is fixed at 4, so the
 * default anchor is always the second point.
 */
package app.ocr;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import app.support.RuntimeUtils;

public abstract class OcrShape {
  public final RectF bounds = new RectF();
  public final int pointCount;
  public final List points;

  public OcrShape(ArrayList arrayList) {
    RuntimeUtils.checkNotNullParameter(arrayList, "points");
    this.points = arrayList;
    // Set to four whatever the list length; OcrTextRectShape reads that many points from the list.
    this.pointCount = 4;
  }

  public abstract void draw(Canvas canvas, Paint paint);

  public PointF getAnchorPoint() {
    int i = this.pointCount;
    // Returns null only when the count allows no second point; with pointCount 4 this branch is
    // never taken.
    if (1 >= i) {
        return null;
    }
    List list = this.points;
    return new PointF(((float[]) list.get(1))[0], ((float[]) list.get(1))[1]);
  }
}
