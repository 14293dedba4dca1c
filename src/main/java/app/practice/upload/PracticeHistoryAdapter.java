/*
 * Lists saved ChatMemoryItem answers as single text rows, capped at limit rows. Each bind adds a
 * ChatMemoryLongClickListener that passes long presses to itemLongClickListener, which can be set
 * with setItemLongClickListener at any time.
 */
package app.practice.upload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.SingleLabelBinding;

import app.dialog.SelectableListAdapter;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.ChatMemoryItem;

import listener.ItemClickListener;

public final class PracticeHistoryAdapter extends SelectableListAdapter {
    /**
     * Upper bound on the rows shown. For example 10 items with a limit of 3 show only the first 3,
     * and a limit of 0 shows none.
     */
    public final int limit;
    /**
     * Read when a press happens, not when the row is bound, so it may be null or replaced while
     * rows are on screen.
     */
    public ItemClickListener itemLongClickListener;

    public PracticeHistoryAdapter(int limit) {
        this.limit = limit;
    }

    @Override
    public final int getItemCount() {
        // Positions beyond the limit are never bound, so items past it stay in the list but are
        // not shown.
        return Math.min(this.items.size(), this.limit);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null item leaves the row as it was bound last time.
        ChatMemoryItem item = (ChatMemoryItem) s5.o_2.k0(position, this.items);
        if (item != null) {
            if (holder instanceof EmptyStateViewHolder) {
                SingleLabelBinding binding = (SingleLabelBinding) ((EmptyStateViewHolder) holder).binding;
                binding.label.setText(item.getAnswer());
                // A new listener is set on every bind with the current item and position, so a
                // recycled row always reports its latest binding.
                binding.label.setOnLongClickListener(new ChatMemoryLongClickListener(this, binding, item, position));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.app_item_practice_history, viewGroup, false);
        if (view != null) {
            // The inflated root is itself the text view, so the binding wraps it directly.
            return new EmptyStateViewHolder(new SingleLabelBinding((AppCompatTextView) view));
        }
        throw new NullPointerException("rootView");
    }

    public final void setItemLongClickListener(ItemClickListener itemClickListener) {
        this.itemLongClickListener = itemClickListener;
    }
}
