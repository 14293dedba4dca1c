/*
 * Builds the reading plan screen's rows from a list of ReadingCompanionItem. Each item's type
 * field is also the RecyclerView view type, and its data field holds the row's model. Creation
 * picks a holder per type, treating any type other than 1 and 2 as the book pager, and binding
 * casts data to the model that type implies. The pager row owns a nested BookCardAdapter that is
 * refilled on every bind and given the current cardOptionClick, so that listener must be set
 * before the row binds to reach the cards. Every change replaces all rows and calls
 * notifyDataSetChanged.
 */
package app.companion.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.P0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k0_2;

import ai.practice.view.ConstraintDualTextBinding;

import app.accompany.ActionDispatcher;
import app.common.ViewUtils;
import app.dialog.BindingViewHolder;

import binding.ReadingPagerBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;

/**
 * List of the reading plan screen, one row per ReadingCompanionItem by its type: 1 the weekly plan
 * (ReadingCompanionPlan), 2 the week's reading days (ReadingData), 3 the pager of the child's book
 * cards (ReadingCompanionBook) with the button to the reading history.
 */
public final class ReadingCompanionAdapter extends k0_2 {
    /**
     * Rows in display order. getItemCount and getItemViewType read this list directly, so it may
     * only change together with a notify call.
     */
    public final ArrayList items = new ArrayList();
    /** Option button of a book card; handed to the cards adapter of the pager row. */
    public CompanionCallback cardOptionClick;
    /** The history button of the pager row. */
    public ItemClickListener historyBtnClick;
    /** Holder of the pager row once created; ReadingPlanActivity turns it back to page 0 on stop. */
    public BindingViewHolder bookHolder;

    /** Starts with the given rows (null: none). */
    public ReadingCompanionAdapter(List items) {
        // The rows are copied, so later changes to the caller's list are not seen here.
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public final void setCardOptionClick(CompanionCallback listener) {
        this.cardOptionClick = listener;
    }

    public final void setOnHistoryBtnClick(ItemClickListener listener) {
        this.historyBtnClick = listener;
    }

    /** Shows these rows in place of the current ones. */
    public final void setItems(List list) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        // Every row is rebound, including the pager row, which refills its cards adapter as a
        // result.
        notifyDataSetChanged();
    }

    /** The name the page loader hands its rows by. */
    public final void submit(List list) {
        setItems(list);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // For example, an item of type 2 gets a ReadingCompanionHolder. A type outside 1 and 2
        // goes to the pager branch, and its data must then be a ReadingCompanionBook or the bind
        // cast fails.
        return ((ReadingCompanionItem) this.items.get(position)).type;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            View root = inflater.inflate(R.layout.item_reading_companion_plan, parent, false);
            // Both text views are required. id always holds the id last tried, so the exception
            // below names the first view that is missing.
            int id = R.id.tvContent;
            AppCompatTextView content = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, root);
            if (content != null) {
                id = R.id.tvName;
                AppCompatTextView name = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, root);
                if (name != null) {
                    return new ReadingPlanSimpleHolder(new ConstraintDualTextBinding((ConstraintLayout) root, content, name));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        if (viewType == 2) {
            // ReadingCompanionHolder is built from the parent alone. Its adapter field receives
            // the day list on bind.
            return new ReadingCompanionHolder(parent);
        }
        ReadingPagerBinding binding = ReadingPagerBinding.inflate(inflater, parent, false);
        ReadingPlanPageHolder holder = new ReadingPlanPageHolder(binding);
        // The cards adapter is created once per holder and attached to the ViewPager here. Binds
        // only swap its contents, so the pager keeps the same adapter across rebinds.
        holder.cardAdapter = new BookCardAdapter();
        binding.viewPager.setAdapter(holder.cardAdapter);
        // The history button is wired once, when the holder is created, not on each bind.
        ViewUtils.setOnClick(binding.btnHistory, new ActionDispatcher(10, this, holder));
        // Only the most recently created pager holder is kept. If several pager rows were created,
        // bookHolder refers to the last one.
        this.bookHolder = holder;
        return holder;
    }

    @Override
    public final void onBindViewHolder(P0_2 viewHolder, int position) {
        ReadingCompanionItem item = (ReadingCompanionItem) this.items.get(position);
        if (viewHolder instanceof ReadingPlanSimpleHolder) {
            ReadingCompanionPlan plan = (ReadingCompanionPlan) item.data;
            ConstraintDualTextBinding binding = (ConstraintDualTextBinding) ((ReadingPlanSimpleHolder) viewHolder).binding;
            binding.primaryText.setText(plan.message);
            binding.secondaryText.setText(plan.name);
        } else if (viewHolder instanceof ReadingCompanionHolder) {
            ((ReadingCompanionHolder) viewHolder).adapter.setItems(((ReadingData) item.data).dayList);
        } else {
            BookCardAdapter cardAdapter = ((ReadingPlanPageHolder) viewHolder).cardAdapter;
            // The listener is copied at bind time. One set after the last bind is not seen until
            // the row binds again.
            cardAdapter.cardOptionClick = this.cardOptionClick;
            // Clearing and then adding replaces the cards outright. A null cardList leaves the
            // pager empty.
            cardAdapter.cards.clear();
            List cards = ((ReadingCompanionBook) item.data).cardList;
            if (cards != null) {
                cardAdapter.cards.addAll(cards);
            }
            cardAdapter.notifyDataSetChanged();
        }
    }
}
