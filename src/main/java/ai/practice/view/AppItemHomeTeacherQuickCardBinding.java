package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import c2.a_2;

/**
 * View binding of app_item_home_teacher_quick_card.
 */
public final class AppItemHomeTeacherQuickCardBinding implements a_2 {

    public final LinearLayoutCompat root;

    public final AppCompatImageView ivIcon;

    public final AppCompatTextView tvName;

    public AppItemHomeTeacherQuickCardBinding(LinearLayoutCompat root, AppCompatImageView ivIcon, AppCompatTextView tvName) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
