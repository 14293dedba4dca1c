/*
 * Keeps one analysis-state row's views: the root, an arrow icon, the process text and the state
 * label. All four are supplied by whoever inflated the row, and b() hands back the root so the row
 * can be attached.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.selnetix.xiaoyu.view.NestedScrollTextView;

/**
 * View binding of app_item_composition2_correct_thinking: its root and the child views its screen uses.
 */
public final class AnalyzeStateBinding implements c2.a_2 {

    public final ConstraintLayout root;

    public final AppCompatImageView ivArrow;

    /**
     * Stored with its own NestedScrollTextView type, so callers can use it without a cast.
     */
    public final NestedScrollTextView tvAnalyzeProcess;

    public final AppCompatTextView tvAnalyzeState;

    public AnalyzeStateBinding(ConstraintLayout root, AppCompatImageView ivArrow, NestedScrollTextView tvAnalyzeProcess, AppCompatTextView tvAnalyzeState) {
        this.root = root;
        this.ivArrow = ivArrow;
        this.tvAnalyzeProcess = tvAnalyzeProcess;
        this.tvAnalyzeState = tvAnalyzeState;
    }

    @Override
    public View b() {
        return root;
    }
}
