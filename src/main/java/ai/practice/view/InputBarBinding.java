/*
 * Holds an input bar's root and its confirm button as the caller sets them, with no lookup or
 * check. b() and getRoot() return the same root for attaching the bar.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of an input bar with its confirm button.
 */
public final class InputBarBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnConfirmInput;

    public InputBarBinding(ConstraintLayout root, AppCompatTextView btnConfirmInput) {
        this.root = root;
        this.btnConfirmInput = btnConfirmInput;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
