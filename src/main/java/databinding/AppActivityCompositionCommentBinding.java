/*
 * Pairs the comment screen's root frame with its list, both handed in already found; b() returns
 * the root frame and rvList gives the screen its list without a lookup.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of app_activity_composition_comment: its root and the child views its screen uses.
 */
public final class AppActivityCompositionCommentBinding implements c2.a_2 {

    public final FrameLayout root;

    public final RecyclerView rvList;

    public AppActivityCompositionCommentBinding(FrameLayout root, RecyclerView rvList) {
        this.root = root;
        this.rvList = rvList;
    }

    @Override
    public View b() {
        return root;
    }
}
