/*
 * Holds the views of one home task row. Only root goes to HomeTaskItemBinding through super. The
 * icon, texts, dot and line stay in this subclass, so code that holds the parent type must cast to
 * reach them.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of app_item_home_task_info: the home task row, which its click reads as a {@link HomeTaskItemBinding}.
 */
public final class AppItemHomeTaskInfoBinding extends HomeTaskItemBinding {

    public final AppCompatImageView ivIcon;

    public final AppCompatTextView tvDesc;

    public final AppCompatTextView tvRemain;

    public final AppCompatTextView tvTitle;

    /**
     * viewDot and viewLine are plain Views, so the caller can only show, hide or size them.
     */
    public final View viewDot;

    public final View viewLine;

    public AppItemHomeTaskInfoBinding(ConstraintLayout root, AppCompatImageView ivIcon, AppCompatTextView tvDesc, AppCompatTextView tvRemain, AppCompatTextView tvTitle, View viewDot, View viewLine) {
        super(root);
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvRemain = tvRemain;
        this.tvTitle = tvTitle;
        this.viewDot = viewDot;
        this.viewLine = viewLine;
    }
}
