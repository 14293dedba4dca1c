/*
 * Pairs a fixed view with a long-click listener; the listener starts null and may be set or
 * replaced later.
 */
package longpress;

import android.view.View;

/**
 * A view whose long presses (found by a gesture detector) go to its long-click listener.
 */
public final class LongPressTarget {
    public final View view;
    public View.OnLongClickListener longClickListener;

    public LongPressTarget(View view) {
        this.view = view;
    }
}
