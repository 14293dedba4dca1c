/*
 * Binds AiWordDescInfo rows whose remove button and selection come from the adapter's flags.
 * setEditMode shows or hides every remove button, toggleSelected records tapped positions in
 * selectedPositions, and setConfirmMode(false) clears them. Selection is kept by position, not by
 * word. Each bind reattaches both click listeners with the row's data and a way to read the
 * holder's current position.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewUtils;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import bindings.EditItemBinding;
import collections.CollectionUtils;
import com.selnetix.xiaoyu.data.AiWordDescInfo;
import kotlin.jvm.internal.Intrinsics;
import listener.ItemClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Word list of the English confirm screen over a shared list (not copied): a tapped row is
 * reported to the click listener and, when rows are selectable, toggled selected; in edit mode
 * each row shows a remove button that reports to the remove listener.
 */
public final class EditableWordAdapter extends BindingListAdapter {
    public final boolean selectable;
    /**
     * The positions currently shown as selected; only toggleSelected adds to this set.
     */
    public final HashSet<Integer> selectedPositions = new HashSet<>();
    public boolean editMode;
    public ItemClickListener itemRemoveListener;

    public EditableWordAdapter(boolean selectable, ArrayList<AiWordDescInfo> dataList) {
        super(EditItemBindingInflater.INSTANCE, dataList);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.selectable = selectable;
    }

    /** The words shown, in order. */
    public final List<AiWordDescInfo> items() {
        return items;
    }

    /**
     * Redraws all rows only when the mode actually changes.
     */
    public final void setEditMode(boolean editMode) {
        if (this.editMode != editMode) {
            this.editMode = editMode;
            notifyDataSetChanged();
        }
    }

    /** The screen's edit mode: leaving it clears the rows' selection (a tapped row enters it). */
    public final void setConfirmMode(boolean confirmMode) {
        // Passing true changes nothing, and false with no selection skips the redraw.
        if (!confirmMode && !selectedPositions.isEmpty()) {
            selectedPositions.clear();
            notifyDataSetChanged();
        }
    }

    public final void setItemRemoveListener(ItemClickListener itemClickListener) {
        this.itemRemoveListener = itemClickListener;
    }

    /** Flips the row's selection; true when the row is selected afterwards (never when not selectable). */
    public final boolean toggleSelected(int position) {
        if (!selectable || position < 0 || position >= items.size()) {
            return false;
        }
        // add returns false when the position is already in the set, which is the cue to remove
        // it. Tapping an unselected position 2 makes add return true, so the method returns true;
        // a second tap makes add return false, removes 2 and returns false.
        boolean selected = selectedPositions.add(position);
        if (!selected) {
            selectedPositions.remove(position);
        }
        notifyItemChanged(position);
        return selected;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A position past the end of the list yields null and leaves the row unbound.
        AiWordDescInfo itemData = (AiWordDescInfo) CollectionUtils.getOrNull(position, items);
        if (itemData == null) {
            return;
        }
        EditItemBinding binding = (EditItemBinding) holder.binding;
        View btnRemove = binding.btnRemove;
        btnRemove.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Positions are read when the click happens, so they follow moves and removals.
        ViewUtils.setSafeClickListener(btnRemove, (View.OnClickListener) v -> {
            if (itemRemoveListener != null) {
                itemRemoveListener.onItemClick(binding.root, itemData, holder.getBindingAdapterPosition());
            }
        });
        FrameLayout root = binding.root;
        ViewUtils.setSafeClickListener(root, (View.OnClickListener) v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(binding.root, itemData, holder.getBindingAdapterPosition());
            }
        });
        AppCompatTextView tvContent = binding.tvContent;
        tvContent.setText(itemData.display());
        // The position at bind time, not at click time, decides whether the row looks selected.
        tvContent.setSelected(selectedPositions.contains(position));
    }
}
