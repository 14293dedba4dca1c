/*
 * Extends DialogGradeRecommendBinding, so the speed dialog can be driven by code written against
 * that parent. It also keeps the three speed buttons and the animation image under their own field
 * names.
 */
package databinding;

import ai.practice.view.DialogGradeRecommendBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of app_dialog_fragment_dictation_speed: the speed buttons (the grade-recommend chips) and the animation.
 */
public final class AppDialogFragmentDictationSpeedBinding extends DialogGradeRecommendBinding {

    public final AppCompatTextView btnSpeedFast;

    public final AppCompatTextView btnSpeedMedium;

    public final AppCompatTextView btnSpeedSlow;

    public final AppCompatImageView ivAnim;

    public AppDialogFragmentDictationSpeedBinding(ConstraintLayout root, AppCompatTextView btnConfirm, AppCompatTextView btnSpeedFast, AppCompatTextView btnSpeedMedium, AppCompatTextView btnSpeedSlow, AppCompatImageView ivAnim, AppCompatTextView tvRecommend) {
        // The parent receives the buttons as slow, medium, fast, while this constructor takes them
        // as fast, medium, slow. The same three views can be reached both ways, and the order
        // given to super decides which speed fills each parent slot.
        super(root, btnConfirm, btnSpeedSlow, btnSpeedMedium, btnSpeedFast, tvRecommend);
        this.btnSpeedFast = btnSpeedFast;
        this.btnSpeedMedium = btnSpeedMedium;
        this.btnSpeedSlow = btnSpeedSlow;
        this.ivAnim = ivAnim;
    }
}
