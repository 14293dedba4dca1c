package com.selnetix.xiaoyu.dictation;

import app.dialog.BindingViewHolder;

import binding.ItemBinding;

/**
 * Holder that only wraps the given binding.
 */
public final class DictationTypeViewHolder extends BindingViewHolder {
   public DictationTypeViewHolder(ItemBinding binding) {
      super(binding);
   }
}
