/*
 * Holds the views of the dialog that asks whether to resume the last practice: title, subtitle,
 * and cancel and confirm buttons, each stored once in the constructor. The dialog code sets the
 * texts and a click on each button, and getRoot returns the ConstraintLayout root for display.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the "continue last practice?" dialog: cancel and confirm buttons, subtitle and title.
 */
public final class AppDialogFragmentPracticeRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnConfirm;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Parameters come in the order root, cancel, confirm, subtitle, title. btnCancel and
     * btnConfirm share a type, so swapping them at a call site compiles but reverses the two
     * actions.
     */
    public AppDialogFragmentPracticeRecordBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
