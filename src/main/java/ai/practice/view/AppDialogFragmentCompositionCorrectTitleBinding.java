/*
 * Stores a FrameLayout root, a content layout and two text views for the correction title dialog,
 * in the same shape as the criteria binding. They are set once and exposed as public final fields,
 * and b() returns the root for display.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of app_dialog_fragment_composition_correct_title: its rootView and the child views its screen uses.
 */
public final class AppDialogFragmentCompositionCorrectTitleBinding implements c2.a_2 {

    public final FrameLayout rootView;

    public final LinearLayoutCompat layoutContent;

    public final AppCompatTextView tvContent;

    public final AppCompatTextView tvTitle;

    /**
     * Parameters come in the order root, layout, content, title; both text views share one type,
     * so swapping them at a call site compiles but puts each text in the other's place.
     */
    public AppDialogFragmentCompositionCorrectTitleBinding(FrameLayout rootView, LinearLayoutCompat layoutContent, AppCompatTextView tvContent, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public View b() {
        return rootView;
    }
}
