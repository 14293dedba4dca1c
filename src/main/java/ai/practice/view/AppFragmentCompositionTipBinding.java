/*
 * Holds the views of the composition tip page: a RecyclerView of steps, a confirm button and two
 * plain top views, all set in the constructor. b() returns the root the page shows.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of app_fragment_composition_tip: its root and the child views its screen uses.
 */
public final class AppFragmentCompositionTipBinding implements c2.a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnConfirm;

    public final RecyclerView rvSteps;

    /**
     * viewTop and viewTopLine are plain Views that hold no text, so the caller can change only
     * things like their visibility or size.
     */
    public final View viewTop;

    public final View viewTopLine;

    public AppFragmentCompositionTipBinding(ConstraintLayout root, AppCompatTextView btnConfirm, RecyclerView rvSteps, View viewTop, View viewTopLine) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.rvSteps = rvSteps;
        this.viewTop = viewTop;
        this.viewTopLine = viewTopLine;
    }

    @Override
    public View b() {
        return root;
    }
}
