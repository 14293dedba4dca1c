/*
 * Adds no fields of its own; its constructor forwards to ItemFunctionShortBinding.
 */
package ai.practice.view;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of app_item_home_teacher_skill: the short function tile (icon, title, description)
 * the home lists bind as an {@link ItemFunctionShortBinding}.
 */
public final class AppItemHomeTeacherSkillBinding extends ItemFunctionShortBinding {
    public AppItemHomeTeacherSkillBinding(FrameLayout root, AppCompatImageView ivIcon, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
        // This constructor takes tvDesc before tvTitle but passes tvTitle before tvDesc to the
        // parent, so callers must follow this class's order, not the parent's.
        super(root, ivIcon, tvTitle, tvDesc);
    }
}
