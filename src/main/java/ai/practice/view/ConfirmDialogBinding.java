/*
 * Holds the views of the follow-up practice confirm sheet: a title, a message, and back and start
 * buttons inside a ConstraintLayout root. It implements the AndroidX ViewBinding interface, so
 * getRoot hands that root to whatever shows the sheet. The constructor does no lookups; it only
 * stores the references it is given.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the follow-up practice confirm sheet: back and start buttons, message and title.
 */
public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView btnBack;

    @NonNull
    public final AppCompatTextView btnStart;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvTitle;

    public ConfirmDialogBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnStart, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnStart = btnStart;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
