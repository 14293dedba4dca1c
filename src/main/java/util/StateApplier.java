/*
 * Maps an integer state code to one change on a view, so callers can apply a fragment view's end
 * state without a switch of their own.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a fragment view into the final state of its operation: 0 removed from the container,
 * 1 visible (added back when detached), 2 gone, 3 invisible.
 */
public final class StateApplier {
    private StateApplier() {
    }

    public static void applyState(int state, View view, ViewGroup container) {
        switch (state) {
            case 0: {
                // The view is detached from whatever parent it has, which need not be container. A
                // view that is already detached is left as is.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                break;
            }
            case 1:
                // The view is added only when it is detached, because addView throws
                // IllegalStateException for a view that already has a parent.
                if (view.getParent() == null) {
                    container.addView(view);
                }
                view.setVisibility(View.VISIBLE);
                break;
            case 2:
                view.setVisibility(View.GONE);
                break;
            // Every code other than 0, 1 and 2, negatives included, ends as invisible.
            default:
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
