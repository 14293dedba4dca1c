/*
 * Lists AiWordDescInfo entries as editable rows built by EditItemBindingInflater. On each bind the
 * row gets two ItemClickAction2 handlers: type 0 for its remove button and type 1 for a tap on the
 * whole row. The row's text is shown as selected when its position equals selectedPosition.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.EditItemBinding;

import app.common.ViewUtils;

import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;

import com.selnetix.xiaoyu.data.AiWordDescInfo;

import listener.ItemClickListener;

import collections.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class EditWordAdapter extends BindingListAdapter {
    /**
     * ItemClickAction2 reads this when the remove button is tapped. While it is null, remove taps
     * do nothing.
     */
    public ItemClickListener itemRemoveListener;

    public EditWordAdapter(ArrayList<AiWordDescInfo> dataList) {
        super(EditItemBindingInflater.INSTANCE, dataList);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
    }

    /** The edit list of a confirm screen: its view model's chosen words, shared, not copied. */
    public EditWordAdapter(BaseDictationConfirmActivity activity) {
        this(activity.getDictationViewModel().selectedWords);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        AiWordDescInfo itemData = (AiWordDescInfo) CollectionUtils.getOrNull(position, items);
        if (itemData == null) {
            // Positions that return no item leave the row as it was.
            return;
        }
        EditItemBinding editItemBinding = (EditItemBinding) holder.binding;
        View btnRemove = editItemBinding.btnRemove;
        Intrinsics.checkNotNullExpressionValue(btnRemove, "btnRemove");
        ViewUtils.setSafeClickListener(btnRemove, new ItemClickAction2(this, editItemBinding, itemData, holder, 0));
        FrameLayout root = editItemBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The whole row and the remove button each get their own click handler.
        ViewUtils.setSafeClickListener(root, new ItemClickAction2(this, editItemBinding, itemData, holder, 1));
        String display = itemData.display();
        AppCompatTextView tvContent = editItemBinding.tvContent;
        tvContent.setText(display);
        // The selected state follows selectedPosition only when a row is bound, so a change to
        // selectedPosition shows up only after the rows involved are rebound.
        tvContent.setSelected(position == this.selectedPosition);
    }

    public final void setItemRemoveListener(ItemClickListener itemClickListener) {
        this.itemRemoveListener = itemClickListener;
    }
}
