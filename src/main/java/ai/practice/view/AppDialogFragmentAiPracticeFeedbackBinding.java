/*
 * Holds the views of the practice feedback sheet so callers reach them through final fields
 * instead of looking them up by id. The constructor stores each view once and points the three
 * alias fields at the same objects, so a change made through an alias shows on the original field.
 * getRoot hands back the root ConstraintLayout for the dialog to display.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the practice feedback sheet (layout app_dialog_fragment_ai_practice_feedback): title, the feedback options list, the remark input with its character count, and the close and confirm buttons.
 */
public final class AppDialogFragmentAiPracticeFeedbackBinding implements ViewBinding {
    /**
     * Top container of the sheet; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatTextView btnConfirm;

    /** The same view as btnConfirm, under the name the confirm click uses. */
    @NonNull
    public final AppCompatTextView submitButton;

    @NonNull
    public final AppCompatEditText etInput;

    /** The same view as etInput, under the name the confirm click uses. */
    @NonNull
    public final AppCompatEditText inputEdit;

    @NonNull
    public final RecyclerView rvList;

    /** The same view as rvList, under the name other callers use. */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Text view meant for the remark's character count; nothing in this class updates it, so the
     * caller must keep it in step with etInput.
     */
    @NonNull
    public final AppCompatTextView tvCount;

    public AppDialogFragmentAiPracticeFeedbackBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatEditText etInput, @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvCount) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        // submitButton and btnConfirm are one view, so setting a click listener through either
        // name replaces a listener set through the other.
        this.submitButton = btnConfirm;
        this.etInput = etInput;
        this.inputEdit = etInput;
        this.rvList = rvList;
        this.recyclerView = rvList;
        this.tvCount = tvCount;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
