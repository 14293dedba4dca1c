/*
 * Holds the composition confirm screen's root and nine child views, passed in already found.
 * inflate() does not look them up itself: it calls CompositionConfirmInflater.INSTANCE and casts
 * the Object it returns, so construction and any checks happen in that inflater. b() returns the
 * root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of app_activity_composition_confirm: its root and the child views its screen uses.
 */
public final class AppActivityCompositionConfirmBinding implements c2.a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnCreateTask;

    public final AppCompatTextView btnStart;

    public final AppCompatImageView btnTip;

    public final AppCompatEditText etCompositionTitle;

    public final FrameLayout layoutEdit;

    public final RecyclerView rvOptions;

    public final RecyclerView rvSteps;

    public final AppCompatTextView tvCompositionTitle;

    public final AppCompatTextView tvSelectContent;

    /**
     * Parameters follow the field order: three buttons, the title input, the edit frame, the two
     * lists and the two texts; neighbouring RecyclerViews and text views share types, so swapped
     * arguments still compile.
     */
    public AppActivityCompositionConfirmBinding(ConstraintLayout root, AppCompatTextView btnCreateTask, AppCompatTextView btnStart, AppCompatImageView btnTip, AppCompatEditText etCompositionTitle, FrameLayout layoutEdit, RecyclerView rvOptions, RecyclerView rvSteps, AppCompatTextView tvCompositionTitle, AppCompatTextView tvSelectContent) {
        this.root = root;
        this.btnCreateTask = btnCreateTask;
        this.btnStart = btnStart;
        this.btnTip = btnTip;
        this.etCompositionTitle = etCompositionTitle;
        this.layoutEdit = layoutEdit;
        this.rvOptions = rvOptions;
        this.rvSteps = rvSteps;
        this.tvCompositionTitle = tvCompositionTitle;
        this.tvSelectContent = tvSelectContent;
    }

    @Override
    public View b() {
        return root;
    }

    /** Inflates app_activity_composition_confirm without a parent and binds it. */
    public static AppActivityCompositionConfirmBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the inflater returns any other type.
        return (AppActivityCompositionConfirmBinding) app.composition.ui.CompositionConfirmInflater.INSTANCE.invoke(inflater);
    }
}
