/*
 * Passes a long press on a history row to the adapter's itemLongClickListener, along with the
 * label view, item and position captured when the row was bound.
 */
package app.practice.upload;

import android.view.View;

import ai.practice.view.SingleLabelBinding;

import com.selnetix.xiaoyu.data.ChatMemoryItem;

import listener.ItemClickListener;

public final class ChatMemoryLongClickListener implements android.view.View.OnLongClickListener {

    public final PracticeHistoryAdapter adapter;
    public final SingleLabelBinding holder;
    public final ChatMemoryItem itemData;
    public final int position;

    public ChatMemoryLongClickListener(PracticeHistoryAdapter adapter, SingleLabelBinding holder, ChatMemoryItem itemData, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.itemData = itemData;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The listener is read from the adapter at press time, so one set after binding is still
        // used; when it is null the press does nothing.
        ItemClickListener itemLongClickListener = adapter.itemLongClickListener;
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemClick(holder.label, itemData, position);
        }
        // Returning false leaves the long click unconsumed, so the view's default long-press
        // handling can still run.
        return false;
    }
}
