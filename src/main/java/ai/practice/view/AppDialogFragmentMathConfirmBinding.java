/*
 * Holds the views of the math confirm sheet, stored once in the constructor and exposed as public
 * final fields.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the math problem confirm sheet (app_dialog_fragment_math_confirm): back and start buttons and the title.
 */
public final class AppDialogFragmentMathConfirmBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * btnBack and btnStart are text views used as buttons; the caller sets their click handling.
     */
    @NonNull
    public final AppCompatTextView btnBack;

    @NonNull
    public final AppCompatTextView btnStart;

    @NonNull
    public final AppCompatTextView tvTitle;

    public AppDialogFragmentMathConfirmBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnStart, @NonNull AppCompatTextView tvTitle) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnStart = btnStart;
        this.tvTitle = tvTitle;
    }

    /**
     * Overrides getRoot with the narrower ConstraintLayout return type, which Java allows as a
     * covariant override. Callers get layout methods without a cast, and ViewBinding callers still
     * see a View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

}
