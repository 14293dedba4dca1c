/*
 * Binding of a layout whose only element is a RecyclerView, so the root and recyclerView fields
 * hold the same view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.res.R;

/** View binding of ui_layout_recyclerview: a layout that is just a list (root and recyclerView). */
public final class UiLayoutRecyclerviewBinding implements c2.a_2 {
    public final RecyclerView root;
    public final RecyclerView recyclerView;

    public UiLayoutRecyclerviewBinding(RecyclerView root) {
        this.root = root;
        this.recyclerView = root;
    }

    @Override
    public View b() {
        return root;
    }

    public static UiLayoutRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added afterwards, so the list itself is
        // returned; the cast needs the layout's root to be a RecyclerView.
        View view = inflater.inflate(R.layout.ui_layout_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new UiLayoutRecyclerviewBinding((RecyclerView) view);
    }

    public static UiLayoutRecyclerviewBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, for callers that place the list themselves.
        return inflate(inflater, null, false);
    }
}
