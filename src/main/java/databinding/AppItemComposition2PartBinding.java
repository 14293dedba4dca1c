/*
 * Passes the root, progress bar and list to LinearProgressRecyclerBinding and also keeps the
 * progress bar and list in its own fields, so the same views can be reached under both sets of
 * names.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.LinearProgressRecyclerBinding;

/**
 * View binding of app_item_composition2_part: its root and the child views its screen uses. It is
 * the first-commit LinearProgressRecyclerBinding (root, progress, list) under the layout's names,
 * which the part list's adapter casts it to.
 */
public final class AppItemComposition2PartBinding extends LinearProgressRecyclerBinding implements c2.a_2 {

    public final ProgressBar pbLoading;

    public final RecyclerView rvList;

    public AppItemComposition2PartBinding(LinearLayoutCompat root, ProgressBar pbLoading, RecyclerView rvList) {
        super(root, pbLoading, rvList);
        this.pbLoading = pbLoading;
        this.rvList = rvList;
    }

    @Override
    public View b() {
        // root is the parent's field, set through super, because this class declares no root of
        // its own.
        return root;
    }
}
