/*
 * Wraps a single scrollable child that sits inside an XViewPager and decides, gesture by gesture,
 * whether that child or the host's ancestors get the touches. Each intercept pass first checks
 * whether the child can scroll at all along the pager's orientation. If it can, a down event
 * claims the gesture from the ancestors. Later move events hand the gesture back when the drag
 * runs across the pager's axis, or along it past where the child can scroll. The viewPager field
 * must be set from outside before this logic runs, and every constructor fills touchSlop through
 * init.
 */
package com.selnetix.xiaoyu.common.ui;

import predraw.PreDrawListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.selnetix.xiaoyu.common.ui.xviewpager.XViewPager;

public class NestedViewPagerHost extends FrameLayout {

    public XViewPager viewPager;

    public int touchSlop = 0;

    public float downX = 0f;
    public float downY = 0f;

    public NestedViewPagerHost(Context context) {
        super(context);
        init(context);
    }

    public NestedViewPagerHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NestedViewPagerHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Negates direction and truncates it to int, so a positive finger delta asks whether the
     * content can scroll toward its start; e.g. dx = 30 becomes canScrollHorizontally(-30), which
     * is true when the child is scrolled away from its origin. Orientation 0 is horizontal and 1
     * is vertical; any other value throws.
     */
    public final boolean canScrollInDirection(float direction, int orientation) {
        final int scrollAmount = (int) -direction;
        // Only the first child is consulted, so the host needs that child in place before any
        // touch arrives.
        View view = getChildAt(0);
        switch (orientation) {
            case 0: // horizontal
                return view.canScrollHorizontally(scrollAmount);

            case 1: // vertical
                return view.canScrollVertically(scrollAmount);

            default:
                throw new IllegalArgumentException();
        }
    }

    public final void init(Context context) {
        touchSlop = ViewConfiguration.get(context)
                .getScaledTouchSlop();
        getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (viewPager != null) {
            int orientation = viewPager.getOrientation();
            // Acts only when the child can scroll at least one way along the pager's axis;
            // otherwise the ancestors' interception is left as it was.
            if (canScrollInDirection(-1, orientation) || canScrollInDirection(1, orientation)) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    // The down point is kept because every later move is measured from it, not
                    // from the previous move.
                    downX = ev.getX();
                    downY = ev.getY();
                    //防止多层嵌套滑动冲突，禁止父View拦截所有触摸事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    boolean isHorizontalPager = orientation == 0;
                    // Movement along the pager's own axis counts half
                    float scaledDx = Math.abs(dx) * (isHorizontalPager ? 0.5f : 1f);
                    float scaledDy = Math.abs(dy) * (isHorizontalPager ? 1f : 0.5f);
                    // Nothing changes until one scaled delta passes the slop; e.g. with slop 8 on
                    // a horizontal pager, dx = 14 scales to 7 and dy = 5 stays 5, so the claim
                    // made on down still holds.
                    if (scaledDx > (float) touchSlop ||
                            scaledDy > (float) touchSlop) {
                        // Releases to the ancestors when the drag is mostly across the pager's
                        // axis, or along it in a direction the child cannot scroll; otherwise the
                        // child keeps the gesture.
                        if (isHorizontalPager == (scaledDy > scaledDx) ||
                                !canScrollInDirection(isHorizontalPager ? dx : dy, orientation)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
            }
        }

        // Always defers to FrameLayout's own result, so the host only steers its ancestors and
        // never takes events from its child itself.
        return super.onInterceptTouchEvent(ev);
    }
}
