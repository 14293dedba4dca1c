/*
 * Holds the already-found views of the create-home-task dialog: the name field, the time value
 * text, a Space anchor and the confirm button. b() and getRoot() both return the same root, so
 * callers using either get the dialog's ConstraintLayout.
 */
package com.selnetix.xiaoyu.databinding;

import android.view.View;
import android.widget.Space;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of app_dialog_fragment_create_home_task.
 */
public final class AppDialogFragmentCreateHomeTaskBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnConfirm;

    public final AppCompatEditText etNameValue;

    /**
     * A Space draws nothing, so only its position in the layout is of use.
     */
    public final Space spaceTimePopupAnchor;

    public final AppCompatTextView tvTimeValue;

    public AppDialogFragmentCreateHomeTaskBinding(ConstraintLayout root, AppCompatTextView btnConfirm, AppCompatEditText etNameValue, Space spaceTimePopupAnchor, AppCompatTextView tvTimeValue) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.etNameValue = etNameValue;
        this.spaceTimePopupAnchor = spaceTimePopupAnchor;
        this.tvTimeValue = tvTimeValue;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
