/*
 * Plain holder that wraps a ViewBinding in BindingViewHolder and adds no state or behaviour.
 */
package com.selnetix.xiaoyu.dictation;

import app.dialog.BindingViewHolder;

import androidx.viewbinding.ViewBinding;

public final class DictationTypeViewHolder extends BindingViewHolder {
   public DictationTypeViewHolder(ViewBinding binding) {
      super(binding);
   }
}
