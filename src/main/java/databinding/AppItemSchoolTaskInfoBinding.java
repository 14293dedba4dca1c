/*
 * Keeps a school task row's views as final fields. target is the root under a second name, and b()
 * and getRoot() both return that root.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of app_item_school_task_info: a school task row of the task tab's school card.
 */
public final class AppItemSchoolTaskInfoBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatImageView ivIcon;

    public final AppCompatTextView noTaskTips;

    public final AppCompatTextView tvDesc;

    public final AppCompatTextView tvTitle;

    public final View viewLine;

    /** The row root (click target). */
    public final ConstraintLayout target;

    /**
     * The constructor has no parameter for target; it is filled from root, so the two always name
     * one ConstraintLayout.
     */
    public AppItemSchoolTaskInfoBinding(ConstraintLayout root, AppCompatImageView ivIcon, AppCompatTextView noTaskTips, AppCompatTextView tvDesc, AppCompatTextView tvTitle, View viewLine) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.noTaskTips = noTaskTips;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.target = root;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        // This is the same view that b() returns and that target holds.
        return root;
    }
}
