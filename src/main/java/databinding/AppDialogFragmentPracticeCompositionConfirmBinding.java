/*
 * Keeps the composition confirm sheet's root, back button, start button, options list and
 * chosen-content text as final fields assigned once in the constructor. b() returns the root, so
 * callers get the whole sheet's view from one call.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of app_dialog_fragment_practice_composition_confirm: the composition practice's
 * confirm sheet (back and start buttons, the discussion options and the chosen-content line).
 */
public final class AppDialogFragmentPracticeCompositionConfirmBinding implements c2.a_2 {
    public final ConstraintLayout root;
    public final AppCompatTextView btnBack;
    public final AppCompatTextView btnStart;
    public final RecyclerView rvOptions;
    public final AppCompatTextView tvSelectContent;

    /**
     * Each argument goes straight to its field with no lookup or check, so the caller must pass
     * views already found in the inflated layout.
     */
    public AppDialogFragmentPracticeCompositionConfirmBinding(ConstraintLayout root, AppCompatTextView btnBack, AppCompatTextView btnStart, RecyclerView rvOptions, AppCompatTextView tvSelectContent) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnStart = btnStart;
        this.rvOptions = rvOptions;
        this.tvSelectContent = tvSelectContent;
    }

    @Override
    public View b() {
        return root;
    }
}
