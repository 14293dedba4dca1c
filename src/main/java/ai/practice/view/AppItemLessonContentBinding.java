/*
 * Holds the views of one lesson row: an icon, a title, a description, a status text and a right
 * arrow, set once in the constructor and read by whoever binds the row. getRoot returns the
 * ConstraintLayout root, which serves as the row's item view.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout app_item_lesson_content (a lesson row of the lesson list), built by LessonListAdapter.
 */
public final class AppItemLessonContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The arrow is an image view with no click of its own here; any tap handling sits with the
     * caller.
     */
    @NonNull
    public final AppCompatImageView ivArrowRight;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvDesc;

    /**
     * tvStatus is a separate view from tvDesc, so a row's status can change without rewriting its
     * description.
     */
    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvTitle;

    public AppItemLessonContentBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivArrowRight, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTitle) {
        this.root = root;
        this.ivArrowRight = ivArrowRight;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
