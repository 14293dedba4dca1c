/*
 * Forwards the start of each touch gesture on a view to the auto-confirm activity's back handling.
 */
package app.practice.result;

import android.view.MotionEvent;
import android.view.View;

import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AutoConfirmTouchListener implements View.OnTouchListener {
    public final AutoConfirmPracticeActivity activity;

    public AutoConfirmTouchListener(AutoConfirmPracticeActivity autoConfirmPracticeActivity) {
        this.activity = autoConfirmPracticeActivity;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AutoConfirmPracticeActivity autoConfirmPracticeActivity = this.activity;
        int i = AutoConfirmPracticeActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(autoConfirmPracticeActivity, "this$0");
        // Action 0 is MotionEvent.ACTION_DOWN, so each gesture triggers the back handling once,
        // not on every move or release.
        if (motionEvent.getAction() == 0) {
            autoConfirmPracticeActivity.handleBackPressed();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
