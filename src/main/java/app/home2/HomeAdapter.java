/*
 * Multi-type adapter for the home list. getItemViewType reads each HomeListEntry's type.
 * onCreateViewHolder maps types 1 to 7 onto header, banner, horizontal function and four
 * teacher-grid holders, and any other type gets an empty SpaceViewHolder. onBindViewHolder
 * dispatches on the holder's class and passes the entry's list on to the holder's own inner
 * adapter. Every holder it creates receives the same HomeFunctionClickListener.
 */
package app.home2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.TeacherListEntryBinding;

import app.dialog.ItemClickAdapter;
import app.dialog.SelectableListAdapter;
import app.dialog.SpaceViewHolder;
import app.header.TeacherHeaderController;
import app.home.HomeListEntry;

import java.util.List;

public final class HomeAdapter extends SelectableListAdapter {

    public final HomeFunctionClickListener clickListener;

    public HomeAdapter(HomeFunctionClickListener homeFunctionClickListener) {
        this.clickListener = homeFunctionClickListener;
    }

    @Override // app.dialog.SelectableListAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i2) {
        // When the s5.o_2.k0 lookup yields null, the superclass view type is used instead.
        HomeListEntry homeListEntry = (HomeListEntry) s5.o_2.k0(i2, this.items);
        return homeListEntry != null ? homeListEntry.type : super.getItemViewType(i2);
    }

    @Override // app.dialog.SelectableListAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        w1.a_2.o(holder, "holder");
        HomeListEntry homeListEntry = (HomeListEntry) s5.o_2.k0(i2, this.items);
        // A position with no entry leaves the holder as it is.
        if (homeListEntry == null) {
            return;
        }
        // The header holder takes no entry data: its controller is cleared, then bound with null.
        if (holder instanceof TeacherHeaderViewHolder) {
            TeacherHeaderController headerController = ((TeacherHeaderViewHolder) holder).headerController;
            headerController.clear();
            headerController.bind(null);
            return;
        }
        List list = homeListEntry.list;
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            // The flag is true only when the list is both non-null and non-empty. The items are
            // then set on the carousel's item adapter as-is, null included.
            bannerViewHolder.setCollapsed(list != null && !list.isEmpty());
            ((ItemClickAdapter) bannerViewHolder.carousel.itemAdapter.getValue()).setItems(list);
            return;
        }
        // Every grid holder below also shows the entry's title. The chosen inner adapter then gets
        // the list at the end.
        SelectableListAdapter adapter;
        if (holder instanceof HorizontalFunctionViewHolder) {
            adapter = ((HorizontalFunctionViewHolder) holder).adapter;
        } else if (holder instanceof TeacherGridViewHolder) {
            TeacherGridViewHolder teacherGridViewHolder = (TeacherGridViewHolder) holder;
            ((TeacherListEntryBinding) teacherGridViewHolder.binding).tvTitle.setText(homeListEntry.title);
            adapter = teacherGridViewHolder.adapter;
        } else if (holder instanceof TeacherSkillGridViewHolder) {
            TeacherSkillGridViewHolder teacherSkillGridViewHolder = (TeacherSkillGridViewHolder) holder;
            ((TeacherListEntryBinding) teacherSkillGridViewHolder.binding).tvTitle.setText(homeListEntry.title);
            adapter = teacherSkillGridViewHolder.adapter;
        } else if (holder instanceof TeacherSyncGridViewHolder) {
            TeacherSyncGridViewHolder teacherSyncGridViewHolder = (TeacherSyncGridViewHolder) holder;
            ((TeacherListEntryBinding) teacherSyncGridViewHolder.binding).tvTitle.setText(homeListEntry.title);
            adapter = teacherSyncGridViewHolder.adapter;
        } else {
            // Holders outside the known classes, such as the SpaceViewHolder from the default
            // case, are not bound.
            if (!(holder instanceof TeacherCardGridViewHolder)) {
                return;
            }
            TeacherCardGridViewHolder teacherCardGridViewHolder = (TeacherCardGridViewHolder) holder;
            ((TeacherListEntryBinding) teacherCardGridViewHolder.binding).tvTitle.setText(homeListEntry.title);
            // The span count is taken from entry.row, so row 3 lays the cards out in three
            // columns. GridLayoutManager rejects a span count below 1, so row must be at least 1.
            teacherCardGridViewHolder.layoutManager.setSpanCount(homeListEntry.row);
            adapter = teacherCardGridViewHolder.adapter;
        }
        adapter.submitList(list);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i2) {
        RecyclerView.ViewHolder viewHolder;
        w1.a_2.o(parent, "parent");
        HomeFunctionClickListener homeFunctionClickListener = this.clickListener;
        // These cases must match the type values carried by HomeListEntry. Any other value gets a
        // blank SpaceViewHolder instead of failing.
        switch (i2) {
            case 1:
                viewHolder = new TeacherHeaderViewHolder(parent, homeFunctionClickListener);
                break;
            case 2:
                viewHolder = new BannerViewHolder(parent, homeFunctionClickListener);
                break;
            case 3:
                viewHolder = new HorizontalFunctionViewHolder(parent, homeFunctionClickListener);
                break;
            case 4:
                viewHolder = new TeacherGridViewHolder(parent, homeFunctionClickListener);
                break;
            case 5:
                viewHolder = new TeacherSkillGridViewHolder(parent, homeFunctionClickListener);
                break;
            case 6:
                viewHolder = new TeacherCardGridViewHolder(parent, homeFunctionClickListener);
                break;
            case 7:
                viewHolder = new TeacherSyncGridViewHolder(parent, homeFunctionClickListener);
                break;
            default:
                Context context = parent.getContext();
                w1.a_2.n(context, "getContext(...)");
                viewHolder = new SpaceViewHolder(context);
                break;
        }
        return viewHolder;
    }
}
