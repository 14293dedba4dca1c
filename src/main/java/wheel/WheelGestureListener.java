/*
 * One gesture listener class serves several kinds of target, and kind picks both the target's type
 * and which callbacks act. Kind 3, set by the one-argument constructor for a WheelView, schedules
 * a fling task. Kind 2 treats the target as a zoom-pan controller that handles scrolls and taps in
 * image coordinates. Kind 1 passes long presses to a long-press target and declines flings. Kind 0
 * consumes double taps. Any other pairing of kind and callback falls through to the default
 * SimpleOnGestureListener behavior. The target is stored as an Object and cast per kind, so the
 * kind must match the object passed in.
 */
package wheel;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.popup.MatrixTransform;

import app.ocr.GestureTouchListener;
import app.ocr.ZoomPanController;

import com.drametro.wheelpicker.view.WheelView;

import java.util.concurrent.TimeUnit;

import picker.FlingTask;

import longpress.LongPressTarget;

public final class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Defaults to kind 3, so a wheel view gets fling handling.
     */
    public WheelGestureListener(WheelView wheelView) {
        this.kind = 3;
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        switch (kind) {
            case 0:
                event.getX();
                event.getY();
                // Returning true reports the double tap as handled.
                return true;
            default:
                return super.onDoubleTap(event);
        }
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (kind) {
            case 1:
                // Returning false leaves the fling unconsumed for kind 1 targets.
                return false;
            case 3: {
                WheelView view = (WheelView) this.wheelView;
                view.a();
                // A FlingTask with the vertical velocity runs every 5 ms with no initial delay,
                // and its handle is stored on the view.
                view.d = view.c.scheduleWithFixedDelay(new FlingTask(view, velocityY), 0L, 5L, TimeUnit.MILLISECONDS);
                return true;
            }
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        switch (kind) {
            case 1: {
                LongPressTarget target = (LongPressTarget) this.wheelView;
                // With no long-click listener set, nothing happens. The listener receives the
                // target's view, not the target itself.
                View.OnLongClickListener listener = target.longClickListener;
                if (listener != null) {
                    listener.onLongClick(target.view);
                }
                return;
            }
            default:
                super.onLongPress(event);
                return;
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (kind) {
            case 2: {
                GestureTouchListener listener = (GestureTouchListener) this.wheelView;
                // Scroll distances run opposite to finger motion, so negating them gives a
                // movement that follows the finger. For example, dragging right by 10 px reports
                // distanceX -10 and gives dx 10.
                float dx = distanceX * -1.0F;
                float dy = distanceY * -1.0F;
                ZoomPanController controller = (ZoomPanController) listener;
                // No movement, or a matrix with zero scale, changes nothing, but the scroll is
                // still reported as handled.
                if (dx != 0.0F || dy != 0.0F) {
                    Matrix matrix = controller.matrix;
                    float[] values = controller.matrixValues;
                    matrix.getValues(values);
                    // In the matrix values, index 0 is the X scale, and indexes 2 and 5 are the X
                    // and Y translation.
                    float scale = values[0];
                    if (scale != 0.0F) {
                        // With one pointer, the image-space point goes to the listener; with more
                        // pointers, the matrix itself is panned and then clamped.
                        if (e2.getPointerCount() == 1) {
                            // touch point in image coordinates
                            float x = (e2.getX() - values[2]) / scale;
                            // For example, scale 2 and translation (100, 40) map screen point
                            // (300, 240) to image point (100, 100).
                            float y = (e2.getY() - values[5]) / scale;
                            MatrixTransform transform = controller.onMatrixChangedListener;
                            if (transform != null) {
                                transform.translateBy(x, y);
                            }
                        } else {
                            matrix.postTranslate(dx, dy);
                            controller.clampMatrix();
                        }
                    }
                }
                return true;
            }
            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        switch (kind) {
            case 2: {
                GestureTouchListener listener = (GestureTouchListener) this.wheelView;
                float x = event.getX();
                float y = event.getY();
                ZoomPanController controller = (ZoomPanController) listener;
                Matrix matrix = controller.matrix;
                float[] values = controller.matrixValues;
                matrix.getValues(values);
                float scale = values[0];
                // With a zero scale the division would give infinite coordinates, so the tap is
                // skipped but still reported as handled.
                if (scale != 0.0F) {
                    // tap point in image coordinates
                    float imageX = (x - values[2]) / scale;
                    float imageY = (y - values[5]) / scale;
                    MatrixTransform transform = controller.onMatrixChangedListener;
                    if (transform != null) {
                        // A tap sends the image-space point to scaleBy, while a one-finger scroll
                        // sends it to translateBy.
                        transform.scaleBy(imageX, imageY);
                    }
                }
                return true;
            }
            default:
                return super.onSingleTapUp(event);
        }
    }

    /**
     * kind picks the branch in each callback and must match the type of target.
     */
    public WheelGestureListener(Object target, int kind) {
        this.kind = kind;
        this.wheelView = target;
    }

    // selects which target type and gesture handling apply
    public final int kind;

    /**
     * The gesture target is cast per kind: a WheelView for kind 3, a LongPressTarget for kind 1
     * and a ZoomPanController for kind 2.
     */
    public final Object wheelView;
}
