/*
 * RecyclerView for use inside a parent that intercepts drags. It keeps the gesture while it can
 * still scroll in the drag's direction. It hands the gesture back for mostly horizontal drags and
 * for drags past its top or bottom edge.
 */
package com.selnetix.xiaoyu.companion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import w1.a_2;

public class ReadingPlanCardRecyclerView extends RecyclerView {
    public float startX;
    public float startY;
    public final int touchSlop;

    public ReadingPlanCardRecyclerView(Context context) {
        this(context, null);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        boolean zCanScrollVertically;
        a_2.o(ev, "ev");
        boolean zCanScrollVertically2 = canScrollVertically(-1);
        // After this block, one of the two flags is true exactly when the list can scroll in at
        // least one direction. A list that cannot scroll at all lets the parent intercept.
        if (zCanScrollVertically2 || !canScrollVertically(1)) {
            zCanScrollVertically = false;
        } else {
            zCanScrollVertically = true;
            zCanScrollVertically2 = false;
        }
        if (zCanScrollVertically2 || zCanScrollVertically) {
            int action = ev.getAction();
            if (action == 0) {
                getParent().requestDisallowInterceptTouchEvent(true);
                this.startX = ev.getX();
                this.startY = ev.getY();
            } else if (action == 2) {
                float x = ev.getX() - this.startX;
                float y = ev.getY() - this.startY;
                // A drag counts as horizontal once |dx| exceeds touchSlop and also twice |dy|.
                // With a slop of 16, dx 40 and dy 10 go to the parent, while dx 30 and dy 20 stay
                // vertical.
                if (Math.abs(x) <= this.touchSlop || Math.abs(x) <= Math.abs(y) * 2.0f) {
                    if (Math.abs(y) > this.touchSlop) {
                        // A downward drag at the top, or an upward drag at the bottom, is released
                        // to the parent.
                        if (y > 0.0f && !canScrollVertically(-1)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        if (y < 0.0f && !canScrollVertically(1)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }
    public ReadingPlanCardRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a_2.o(context, "context");
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
