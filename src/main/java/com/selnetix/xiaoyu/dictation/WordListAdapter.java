/*
 * Binds each AiWordDescInfo of the list to a word row and routes two kinds of tap: the remove
 * button goes to itemRemoveListener, and the rest of the row goes to the itemClickListener
 * inherited from BindingListAdapter. Both listeners may be null or set after binding, because each
 * click reads the field at tap time.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewUtils;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import collections.CollectionUtils;
import com.selnetix.xiaoyu.data.AiWordDescInfo;
import databinding.WordItemBinding;
import kotlin.jvm.internal.Intrinsics;
import listener.ItemClickListener;

import java.util.ArrayList;

/**
 * Plain list of typed words over a shared list (not copied): each row shows the word with its
 * remove button, reported to the remove listener; a tapped row goes to the click listener.
 */
public final class WordListAdapter extends BindingListAdapter {
    public ItemClickListener itemRemoveListener;

    public WordListAdapter(ArrayList<AiWordDescInfo> words) {
        super(EnglishWordItemBindingInflater.INSTANCE, words);
        Intrinsics.checkNotNullParameter(words, "words");
    }

    public final void setItemRemoveListener(ItemClickListener itemClickListener) {
        this.itemRemoveListener = itemClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // getOrNull gives null for a position outside the list, so a row bound while the list
        // shrinks is left unchanged instead of throwing.
        AiWordDescInfo itemData = (AiWordDescInfo) CollectionUtils.getOrNull(position, items);
        if (itemData == null) {
            return;
        }
        WordItemBinding binding = (WordItemBinding) holder.binding;
        binding.tvWord.setText(itemData.display());
        // Positions are read when the click happens, so they follow removals made after binding.
        ViewUtils.setSafeClickListener(binding.btnRemove, (View.OnClickListener) v -> {
            if (itemRemoveListener != null) {
                // The root view is passed, not the button, so both listeners receive the same view
                // for an item. The position is -1 (RecyclerView.NO_POSITION) when the row was
                // already removed, and the listener must handle that.
                itemRemoveListener.onItemClick(binding.root, itemData, holder.getBindingAdapterPosition());
            }
        });
        ViewUtils.setSafeClickListener(binding.root, (View.OnClickListener) v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(binding.root, itemData, holder.getBindingAdapterPosition());
            }
        });
    }
}
