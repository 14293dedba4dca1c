/*
 * Bundles the views of the math input sheet so its dialog can read them by field. The constructor
 * stores the given views and does no look-ups, and getRoot() hands back the FrameLayout for the
 * dialog to show.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the math problem input sheet (app_dialog_fragment_math_edit): the editable problem text
 * in its scroll area, and the cancel, edit and confirm buttons.
 */
public final class MathInputDialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnConfirm;

    @NonNull
    public final AppCompatTextView btnEdit;

    @NonNull
    public final AppCompatEditText inputView;
    /** The input field under the name the edit actions read it by. */
    public final AppCompatEditText etContent;

    @NonNull
    public final NestedScrollView contentLayout;

    public MathInputDialogBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatTextView btnEdit, @NonNull AppCompatEditText inputView, @NonNull NestedScrollView contentLayout) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnEdit = btnEdit;
        this.inputView = inputView;
        // etContent is set to the very same object as inputView, so text or focus changes through
        // either name act on one field; if the view is replaced, both fields must change together.
        this.etContent = inputView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
