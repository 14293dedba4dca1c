/*
 * Row holder for ItemOcrRectBinding. Each holder gives its inner RecyclerView its own
 * CompositionAdapter, which DictationRectAdapter fills on bind, and setting a null item animator
 * turns off animations when items are replaced.
 */
package com.selnetix.xiaoyu.dictation;

import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ItemOcrRectBinding;

import app.composition.CompositionAdapter;
import app.dialog.BindingViewHolder;

public final class DictationListViewHolder extends BindingViewHolder {
   public final CompositionAdapter adapter = new CompositionAdapter(2);

   public DictationListViewHolder(ItemOcrRectBinding binding) {
      super(binding);
      RecyclerView recyclerView = binding.recyclerView;
      recyclerView.setAdapter(this.adapter);
      recyclerView.setItemAnimator(null);
   }
}
