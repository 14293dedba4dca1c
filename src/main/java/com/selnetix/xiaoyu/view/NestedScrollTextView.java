/*
 * Scrolls the text with ScrollingMovementMethod and, on every touch event, tells the parent
 * whether it may intercept before normal handling runs.
 */
package com.selnetix.xiaoyu.view;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that scrolls its own text when it is taller than the view, inside a scrolling list:
 * while the finger drags it, the parent list does not take the gesture over.
 */
public class NestedScrollTextView extends AppCompatTextView {

    public NestedScrollTextView(Context context) {
        this(context, null);
    }

    public NestedScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only text that overflows in either direction claims the gesture; short text lets the
        // parent scroll as usual.
        boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
        if (getParent() != null) {
            int action = event.getActionMasked();
            boolean dragging = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
            // The request is renewed on every event. UP or CANCEL passes false, which hands
            // interception back to the parent for the next gesture.
            getParent().requestDisallowInterceptTouchEvent(canScroll && dragging);
        }
        return super.onTouchEvent(event);
    }
}
