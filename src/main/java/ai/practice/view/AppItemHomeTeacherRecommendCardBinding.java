/*
 * Holds the views of a home teacher recommend card, an icon with a title and a description, over a
 * FrameLayout root. Each is stored once in the constructor, and b() and getRoot() both return the
 * root.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import c2.a_2;

/**
 * View binding of app_item_home_teacher_recommend_card.
 */
public final class AppItemHomeTeacherRecommendCardBinding implements a_2 {

    public final FrameLayout root;

    public final AppCompatImageView ivIcon;

    public final AppCompatTextView tvDesc;

    public final AppCompatTextView tvTitle;

    /**
     * tvDesc comes before tvTitle among the parameters. Both are AppCompatTextView, so swapping
     * them compiles but shows each text in the other's place.
     */
    public AppItemHomeTeacherRecommendCardBinding(FrameLayout root, AppCompatImageView ivIcon, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
