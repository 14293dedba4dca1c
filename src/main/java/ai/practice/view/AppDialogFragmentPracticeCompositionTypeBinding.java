/*
 * Holds the views of the composition-type picker: a RecyclerView of options, a text view for the
 * current selection and a start button. The caller fills rvOptions, shows the pick in
 * tvSelectContent and handles the start click. getRoot returns the root for the sheet.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the composition-type picker sheet: start button, option list and selection text.
 */
public final class AppDialogFragmentPracticeCompositionTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView btnStart;

    @NonNull
    public final RecyclerView rvOptions;

    /**
     * This class does not keep the selection text in step with rvOptions, so the caller must
     * update it when the choice changes.
     */
    @NonNull
    public final AppCompatTextView tvSelectContent;

    public AppDialogFragmentPracticeCompositionTypeBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnStart, @NonNull RecyclerView rvOptions, @NonNull AppCompatTextView tvSelectContent) {
        this.root = root;
        this.btnStart = btnStart;
        this.rvOptions = rvOptions;
        this.tvSelectContent = tvSelectContent;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
