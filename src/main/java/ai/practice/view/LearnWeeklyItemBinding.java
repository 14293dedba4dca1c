/*
 * Holds one weekly report row: avatar, time, learn count, learn time, appraisal text and a
 * see-more button, all passed in ready. The constructor stores them with no lookup or check. b()
 * and getRoot() both return root.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of app_item_learn_weekly.
 */
public final class LearnWeeklyItemBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnSeeMore;

    public final AppCompatTextView tvAppraise;

    public final AppCompatTextView tvLearnCount;

    public final AppCompatTextView tvLearnTime;

    public final AppCompatTextView tvTime;

    public final AppCompatImageView userAvatar;

    /**
     * Five of the arguments share the AppCompatTextView type. A caller that swaps two of them, say
     * tvLearnCount and tvLearnTime, still compiles and shows each value in the other's place, so
     * the argument order must follow the field order.
     */
    public LearnWeeklyItemBinding(ConstraintLayout root, AppCompatTextView btnSeeMore, AppCompatTextView tvAppraise, AppCompatTextView tvLearnCount, AppCompatTextView tvLearnTime, AppCompatTextView tvTime, AppCompatImageView userAvatar) {
        this.root = root;
        this.btnSeeMore = btnSeeMore;
        this.tvAppraise = tvAppraise;
        this.tvLearnCount = tvLearnCount;
        this.tvLearnTime = tvLearnTime;
        this.tvTime = tvTime;
        this.userAvatar = userAvatar;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
