/*
 * Holds the views of one correction header item so callers can reach them as fields instead of
 * looking them up by id. The constructor takes every view already found, and b() hands back the
 * root.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of app_item_composition2_correct_top: its root and the child views its screen uses.
 */
public final class ShowTitleBinding implements c2.a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnCheck;

    public final AppCompatTextView btnCriteria;

    public final AppCompatTextView btnShowTitle;

    public final AppCompatTextView tvDate;

    public final AppCompatTextView tvTitle;

    public ShowTitleBinding(ConstraintLayout root, AppCompatTextView btnCheck, AppCompatTextView btnCriteria, AppCompatTextView btnShowTitle, AppCompatTextView tvDate, AppCompatTextView tvTitle) {
        this.root = root;
        this.btnCheck = btnCheck;
        this.btnCriteria = btnCriteria;
        this.btnShowTitle = btnShowTitle;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root passed to the constructor, and the same object on every call, so callers
     * attach or measure the whole item through it.
     */
    @Override
    public View b() {
        return root;
    }
}
