/*
 * Pairs a row root with the logo image inside it and records an int kind chosen by the caller.
 * kind is stored as given, and nothing in this class reads or checks it, so the code that reads it
 * decides what each value means.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a row that shows only a logo image (kind 1: app_item_work_no_discuss, the
 * "no discussion" row of the task list).
 */
public final class FrameLogoBinding implements ViewBinding {
    public final int kind;
    @NonNull
    public final AppCompatImageView logo;
    @NonNull
    public final ConstraintLayout root;

    public FrameLogoBinding(int kind, @NonNull AppCompatImageView logo, @NonNull ConstraintLayout root) {
        this.kind = kind;
        this.logo = logo;
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
