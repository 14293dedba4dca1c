/*
 * Touch listener that passes each non-null MotionEvent first to a ScaleGestureDetector and then to
 * a GestureDetector. Both detectors are created in the constructor and bound to this instance.
 */
package app.ocr;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import wheel.WheelGestureListener;

public abstract class GestureTouchListener implements View.OnTouchListener {
    /**
     * 手势识别器
     */
    public final GestureDetector gestureDetector;
    /**
     * 缩放识别器
     */
    public final ScaleGestureDetector scaleDetector;

    public GestureTouchListener(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ShapeScaleListener(this));
        gestureDetector = new GestureDetector(context, new WheelGestureListener(this, 2));
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event == null) {
            return false;
        }
        // An exception from either detector is printed and the event is reported as unhandled
        // (false). Otherwise the event is consumed even if neither detector reacted to it.
        try {
            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
