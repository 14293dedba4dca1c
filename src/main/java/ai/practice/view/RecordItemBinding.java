/*
 * Holds one record row's picture, title and time views with the ConstraintLayout root, which both
 * b() and getRoot() return. The constructor stores the views as given.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of app_item_my_record: a practice record row: picture, title and date.
 */
public final class RecordItemBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatImageView ivPicture;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvTime;

    /** The row's click target (the root). */
    public final ConstraintLayout target;

    public RecordItemBinding(ConstraintLayout root, AppCompatImageView ivPicture, AppCompatTextView tvTitle, AppCompatTextView tvTime) {
        this.root = root;
        this.ivPicture = ivPicture;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        // target is the root object itself, so a click listener set on target is the row's
        // listener, and setting one through root replaces it.
        this.target = root;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
