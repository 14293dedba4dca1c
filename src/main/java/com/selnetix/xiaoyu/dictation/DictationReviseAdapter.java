/*
 * Binds LiteralItem rows, inflated through ReviseItemBindingInflater, into a text cell and a
 * remove button. The highlighted flag is fixed at construction and chooses the cell background and
 * whether the remove icon is flipped. A tap on the remove button goes to ItemClickAction with
 * action code 8, together with this adapter, the row binding, the item and the holder.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ReviseItemBinding;

import app.account.ui.ItemClickAction;

import app.common.ViewUtils;

import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;

import app.practice.DisplayUtils;

import listener.ItemClickListener;

import com.selnetix.xiaoyu.res.R;

import collections.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DictationReviseAdapter extends BindingListAdapter {
    public final boolean highlighted;
    /**
     * Stays null until setItemRemoveListener is called.
     */
    public ItemClickListener itemRemoveListener;

    public DictationReviseAdapter(boolean highlighted, ArrayList<LiteralItem> dataList) {
        super(ReviseItemBindingInflater.INSTANCE, dataList);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.highlighted = highlighted;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        LiteralItem item = (LiteralItem) CollectionUtils.getOrNull(position, items);
        if (item == null) {
            // If no item is returned for this position, the row is left as it was bound before.
            return;
        }
        ReviseItemBinding reviseItemBinding = (ReviseItemBinding) holder.binding;
        boolean highlighted = this.highlighted;
        // Highlighted rows get the select-state background; other rows get the plain rounded one.
        int backgroundRes = highlighted ? R.drawable.app_sel_e6f8ff_select_r4 : com.selnetix.xiaoyu.res.R.drawable.rect_fff4df_r8;
        AppCompatTextView tvContent = reviseItemBinding.tvContent;
        Intrinsics.checkNotNull(tvContent);
        DisplayUtils.applyKaiFont(tvContent);
        tvContent.setText(item.text);
        tvContent.setBackgroundResource(backgroundRes);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 24sp.
        tvContent.setTextSize(2, 24.0f);
        View btnRemove = reviseItemBinding.btnRemove;
        // A 180 degree turn flips the remove icon for highlighted rows. Rotation is set on every
        // bind because recycled views keep their old rotation.
        btnRemove.setRotation(highlighted ? 180.0f : 0.0f);
        Intrinsics.checkNotNullExpressionValue(btnRemove, "btnRemove");
        ViewUtils.setSafeClickListener(btnRemove, new ItemClickAction(this, reviseItemBinding, item, holder, 8));
    }

    public final void setItemRemoveListener(ItemClickListener itemClickListener) {
        this.itemRemoveListener = itemClickListener;
    }
}
