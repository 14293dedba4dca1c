/*
 * Gives the quick-card layout its own type, while all the storage lives in LinearIconBinding. The
 * constructor passes root, icon and name straight through in the same order, so only the parent's
 * fields are set.
 */
package ai.practice.view;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of app_item_home_teacher_quick_card: the icon-and-name tile the home function adapter
 * binds as a {@link LinearIconBinding}.
 */
public final class AppItemHomeTeacherQuickCardBinding extends LinearIconBinding {
    public AppItemHomeTeacherQuickCardBinding(LinearLayoutCompat root, AppCompatImageView ivIcon, AppCompatTextView tvName) {
        super(root, ivIcon, tvName);
    }
}
