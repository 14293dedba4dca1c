package app.home2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.TeacherListEntryBinding;

import app.account.ui.MultiTypeAdapter;
import app.dialog.BindingViewHolder;

import com.selnetix.xiaoyu.dictation.SwitchCallback;

/**
 * A home-list row showing a titled two-column grid of teacher items. It inflates the shared
 * list-entry layout and puts a MultiTypeAdapter on rvList with a two-span GridLayoutManager.
 * Clicks on grid items are wired through SwitchCallback to this holder. HomeAdapter sets the title
 * and submits the items when binding.
 */
public final class TeacherGridViewHolder extends BindingViewHolder<TeacherListEntryBinding> {

    public final HomeFunctionClickListener clickListener;

    public final MultiTypeAdapter adapter;

    public static final int $stable = 0;

    public TeacherGridViewHolder(ViewGroup parent, HomeFunctionClickListener clickListener) {
        super(TeacherListEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        w1.a_2.o(parent, "parent");
        w1.a_2.o(clickListener, "clickListener");
        this.clickListener = clickListener;
        this.adapter = new MultiTypeAdapter(3);
        RecyclerView recyclerView = ((TeacherListEntryBinding) this.binding).rvList;
        parent.getContext();
        // Two spans give a fixed two-column grid. Unlike the card grid, the column count here
        // never changes per entry.
        recyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), 2));
        ((TeacherListEntryBinding) this.binding).rvList.setItemAnimator(null);
        ((TeacherListEntryBinding) this.binding).rvList.setAdapter(this.adapter);
        // The callback takes this holder, so clicks can reach the clickListener stored above.
        this.adapter.setItemClickListener(new SwitchCallback(this, 12));
    }
}
