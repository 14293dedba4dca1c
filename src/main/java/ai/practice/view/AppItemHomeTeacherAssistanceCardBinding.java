/*
 * Holds the views of a home teacher assistance card, an icon, title, description and tag, over a
 * ConstraintLayout root that both b() and getRoot() return.
 */
package ai.practice.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of app_item_home_teacher_assistance_card.
 */
public final class AppItemHomeTeacherAssistanceCardBinding implements a_2 {

    public final ConstraintLayout root;

    /**
     * desc, icon and title are typed as plain TextView and ImageView, while tvTag is an
     * AppCompatTextView, so only tvTag offers the AppCompat text methods.
     */
    public final TextView desc;

    public final ImageView icon;

    public final TextView title;

    public final AppCompatTextView tvTag;

    public AppItemHomeTeacherAssistanceCardBinding(ConstraintLayout root, TextView desc, ImageView icon, TextView title, AppCompatTextView tvTag) {
        this.root = root;
        this.desc = desc;
        this.icon = icon;
        this.title = title;
        this.tvTag = tvTag;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
