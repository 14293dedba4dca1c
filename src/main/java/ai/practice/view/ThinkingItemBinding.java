/*
 * Holds the views of the AI analysis item: avatar, arrow, title, state text and a process text of
 * the app's own type. The constructor receives every view already found, callers set them by
 * field, and b() returns the root.
 */
package ai.practice.view;

import android.view.View;
import android.widget.Space;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.selnetix.xiaoyu.view.NestedScrollTextView;

/**
 * View binding of app_item_composition2_thinking: its root and the child views its screen uses.
 */
public final class ThinkingItemBinding implements c2.a_2 {

    public final ConstraintLayout root;

    public final AppCompatImageView ivAiAvatar;

    public final AppCompatImageView ivArrow;

    /**
     * space1 and space2 are Space views that draw nothing and only take up room in the layout.
     */
    public final Space space1;

    public final Space space2;

    /**
     * Typed as the app's NestedScrollTextView, so methods of that class can be called on it
     * without a cast.
     */
    public final NestedScrollTextView tvAnalyzeProcess;

    public final AppCompatTextView tvAnalyzeState;

    public final AppCompatTextView tvTitle;

    public ThinkingItemBinding(ConstraintLayout root, AppCompatImageView ivAiAvatar, AppCompatImageView ivArrow, Space space1, Space space2, NestedScrollTextView tvAnalyzeProcess, AppCompatTextView tvAnalyzeState, AppCompatTextView tvTitle) {
        this.root = root;
        this.ivAiAvatar = ivAiAvatar;
        this.ivArrow = ivArrow;
        this.space1 = space1;
        this.space2 = space2;
        this.tvAnalyzeProcess = tvAnalyzeProcess;
        this.tvAnalyzeState = tvAnalyzeState;
        this.tvTitle = tvTitle;
    }

    @Override
    public View b() {
        return root;
    }
}
