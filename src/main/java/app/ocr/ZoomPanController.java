/*
 * Touch gesture listener that keeps a view's zoom-and-pan Matrix within the view's bounds and
 * reports each clamped matrix to onMatrixChangedListener. A layout change listener is registered
 * on the view at construction, and clampMatrix limits translation using the stored viewWidth and
 * viewHeight.
 */
package app.ocr;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;

import app.animation.LayoutChangeListener;
import app.popup.MatrixTransform;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomPanController extends GestureTouchListener {
    public final View view;
    public MatrixTransform onMatrixChangedListener;
    public int viewWidth;
    public int viewHeight;

    public final float minScale = 1f;
    public final float maxScale = 2f;
    public final Matrix matrix;
    public final float[] matrixValues;
    public final Matrix tempMatrix;

    public ZoomPanController(View view) {
        super(view.getContext());
        Intrinsics.checkNotNullParameter(view, "view");
        this.matrix = new Matrix();
        this.matrixValues = new float[9];
        this.tempMatrix = new Matrix();
        this.view = view;
        view.addOnLayoutChangeListener(new LayoutChangeListener(this, 2));
    }

    /**
     * Translation on each axis is kept between size minus scale times size, and 0, using the x
     * scale for both axes. E.g. width 100 at scale 2 allows x from -100 to 0: a tx of 30 is moved
     * by -30, and a tx of -150 by +50.
     */
    public final void clampMatrix() {
        this.matrix.getValues(this.matrixValues);
        float f = this.matrixValues[2];
        float f2 = this.matrixValues[5];
        float f3 = this.matrixValues[0];
        float f4 = this.viewWidth;
        float f5 = this.viewHeight;
        float max = Math.max(f, f4 - (f3 * f4));
        float max2 = Math.max(f2, f5 - (f3 * f5));
        float min = Math.min(0, max);
        float min2 = Math.min(0, max2);
        PointF pointF = new PointF(min, min2);
        float f6 = pointF.x - this.matrixValues[2];
        float f7 = pointF.y - this.matrixValues[5];
        if (f6 != 0.0f || f7 != 0.0f) {
            this.matrix.postTranslate(f6, f7);
        }
        // The listener receives tempMatrix, a copy of matrix, so any changes it makes leave the
        // kept state untouched.
        this.tempMatrix.set(this.matrix);
        MatrixTransform matrixTransform = this.onMatrixChangedListener;
        if (matrixTransform != null) {
            matrixTransform.applyMatrix(this.tempMatrix);
        }
    }
}
