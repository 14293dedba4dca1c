/*
 * Gives the update dialog its cancel and confirm texts, which take click listeners like buttons,
 * and the root that both b() and getRoot() return.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of app_dialog_fragment_update_app.
 */
public final class UpdateAppBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnCancel;

    public final AppCompatTextView btnConfirm;

    public UpdateAppBinding(ConstraintLayout root, AppCompatTextView btnCancel, AppCompatTextView btnConfirm) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
