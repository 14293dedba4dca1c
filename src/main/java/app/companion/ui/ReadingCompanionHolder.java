/*
 * View holder for a reading row that shows a horizontal strip of items. createBinding inflates the
 * row layout and checks its children before the holder exists. The constructor then gives the list
 * a new MultiTypeListAdapter, a horizontal LinearLayoutManager, and no item animations.
 */
package app.companion.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ConstraintRecyclerViewBinding;

import app.dialog.BindingViewHolder;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;

import com.selnetix.xiaoyu.res.R;

import text.StringUtils;

import format.FormatUtil;

public final class ReadingCompanionHolder extends BindingViewHolder {
    public final MultiTypeListAdapter adapter;

    public ReadingCompanionHolder(ViewGroup parent) {
        super(createBinding(parent));

        ReadingItemInflater inflater =
                ReadingItemInflater.inflater;

        // Each holder creates its own adapter, so two rows never share one item list.
        adapter = new MultiTypeListAdapter((FormatUtil) null);

        ((ConstraintRecyclerViewBinding) this.binding)
                .list
                .setAdapter(adapter);

        ((ConstraintRecyclerViewBinding) this.binding).list.setLayoutManager(new LinearLayoutManager(parent.getContext(), 0, false));

        ((ConstraintRecyclerViewBinding) this.binding).list.setItemAnimator(null);
    }

    /**
     * Static because it runs inside the super call, before any instance state exists. It throws
     * NullPointerException naming the first of rv or title that the layout lacks; only the root
     * and rv go into the binding.
     */
    private static ConstraintRecyclerViewBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = StringUtils.layoutInflaterOf(parent, "parent");
        View root = inflater.inflate(R.layout.item_reading_companion_reading, parent, false);

        int i = R.id.rv;
        RecyclerView rv = (RecyclerView) ViewBindingUtils.findChildViewById(i, root);
        if (rv != null) {
            i = R.id.title;
            TextView title = (TextView) ViewBindingUtils.findChildViewById(i, root);
            if (title != null) {
                ConstraintLayout cl = (ConstraintLayout) root;
                return new ConstraintRecyclerViewBinding(cl, rv);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources()
                .getResourceName(i)));
    }
}
