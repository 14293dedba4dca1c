/*
 * Recycler adapter that shows either no row or exactly one row, built from bindings produced by
 * the operation passed to the constructor. Each bind hooks a click handler, built from this
 * adapter and the holder, onto that row's root, and the item click listener is kept on the adapter
 * alongside.
 */
package com.selnetix.xiaoyu.dictation;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import app.callback.TernaryOperation;
import checks.RuntimeChecks;
import listener.ItemClickListener;
import app.common.ViewUtils;
import ai.practice.view.LinearBinding;
import app.debug.DialogClickHandler;

public final class DictationSingleItemAdapter extends BindingListAdapter {
    public ItemClickListener onItemClickListener;
    /**
     * Sole source of the item count: true gives 1 and false gives 0; assigning it does not by
     * itself redraw the list.
     */
    public boolean hasItem;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        RuntimeChecks.checkNotNullParameter(bindingViewHolder, "holder");
        LinearLayout root = ((LinearBinding) bindingViewHolder.binding).rootLayout;
        RuntimeChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        // Runs on every bind, so a recycled holder gets a fresh handler tied to its current
        // binding.
        ViewUtils.setClickListener(root, new DialogClickHandler(6, this, bindingViewHolder));
    }

    public final void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.hasItem ? 1 : 0;
    }

    public DictationSingleItemAdapter(TernaryOperation ternaryOperation) {
        super(ternaryOperation);
    }
}
