/*
 * Holds the views of the speed-choice dialog: three option views and a confirm button, all fixed
 * at construction. b and getRoot both return the same root, so callers get one view through either
 * method.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of app_dialog_fragment_ai_speed.
 */
public final class AppDialogFragmentAiSpeedBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnConfirm;

    /**
     * fast, middle and slow are three separate views; which one counts as selected is kept by the
     * caller, not here.
     */
    public final AppCompatTextView fast;

    public final AppCompatTextView middle;

    public final AppCompatTextView slow;

    public AppDialogFragmentAiSpeedBinding(ConstraintLayout root, AppCompatTextView btnConfirm, AppCompatTextView fast, AppCompatTextView middle, AppCompatTextView slow) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.fast = fast;
        this.middle = middle;
        this.slow = slow;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
