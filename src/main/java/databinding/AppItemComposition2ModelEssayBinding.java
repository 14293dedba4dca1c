/*
 * Keeps the model essay item's copy, modify, option and rebuild buttons, its title and content
 * texts, and its root as final fields. b() returns the root ConstraintLayout.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of app_item_composition2_model_essay: its root and the child views its screen uses.
 */
public final class AppItemComposition2ModelEssayBinding implements c2.a_2 {

    public final AppCompatImageView btnCopy;

    public final AppCompatTextView btnModify;

    public final AppCompatTextView btnOption;

    public final AppCompatTextView btnRebuild;

    public final AppCompatTextView tvContent;

    public final AppCompatTextView tvTitle;

    public final ConstraintLayout root;

    /**
     * Unlike most bindings in this package, the root comes last in the argument list, after the
     * six child views, and callers must follow this order.
     */
    public AppItemComposition2ModelEssayBinding(AppCompatImageView btnCopy, AppCompatTextView btnModify, AppCompatTextView btnOption, AppCompatTextView btnRebuild, AppCompatTextView tvContent, AppCompatTextView tvTitle, ConstraintLayout root) {
        this.btnCopy = btnCopy;
        this.btnModify = btnModify;
        this.btnOption = btnOption;
        this.btnRebuild = btnRebuild;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.root = root;
    }

    @Override
    public View b() {
        return root;
    }
}
