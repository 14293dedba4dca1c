/*
 * Turns pinch gestures into scaling of a ZoomPanController's matrix about the gesture focus,
 * keeping the resulting scale within the controller's minScale and maxScale. The target is stored
 * as a GestureTouchListener but cast to ZoomPanController in onScale, so it must be one. Each time
 * a scale is applied, the controller's clampMatrix runs right after it.
 */
package app.ocr;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

import app.support.RuntimeUtils;

public final class ShapeScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

  public final GestureTouchListener target;

  @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
  public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
    boolean z;
    float f;
    RuntimeUtils.checkNotNullParameter(scaleGestureDetector, "detector");
    float scaleFactor = scaleGestureDetector.getScaleFactor();
    // A NaN or infinite factor is rejected with false, and the matrix is left unchanged.
    if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
        float focusX = scaleGestureDetector.getFocusX();
        float focusY = scaleGestureDetector.getFocusY();
        ZoomPanController zoomPanController = (ZoomPanController) this.target;
        Matrix matrix = zoomPanController.matrix;
        float[] matrixValues = zoomPanController.matrixValues;
        // Element 0 of the matrix values is the x scale, taken here as the current scale.
        matrix.getValues(matrixValues);
        float f2 = matrixValues[0];
        // A zero scale is treated as 1 so that the divisions below stay finite.
        if (f2 == 0.0f) {
            f = 1.0f;
        } else {
            f = f2;
        }
        float f3 = scaleFactor * f;
        float f4 = zoomPanController.maxScale;
        // clamp the resulting scale between the controller's limits
        if (!(f3 > f4)) {
            f4 = zoomPanController.minScale;
            if (f3 < f4) {
                // The factor is shrunk so the scale lands exactly on the limit; for example,
                // current 2, minScale 0.5 and gesture factor 0.2 give 0.4, so the factor becomes
                // 0.5 / 2 = 0.25.
                scaleFactor = f4 / f;
                f3 = f4;
            }
        } else {
            scaleFactor = f4 / f;
            f3 = f4;
        }
        // Skips scaling when the clamped scale equals the current one, for example when already at
        // maxScale and the fingers keep spreading.
        if (f3 != f2) {
            matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            zoomPanController.clampMatrix();
        }
        z = true;
    } else {
        z = false;
    }
    return z;
  }

  @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
  public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
    RuntimeUtils.checkNotNullParameter(scaleGestureDetector, "detector");
    // Returning true lets the detector go on to deliver onScale calls for this gesture.
    return true;
  }

  @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
  public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    RuntimeUtils.checkNotNullParameter(scaleGestureDetector, "detector");
  }

  public ShapeScaleListener(GestureTouchListener gestureTouchListener) {
    this.target = gestureTouchListener;
  }
}
