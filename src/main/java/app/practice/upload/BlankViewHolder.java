/*
 * Holds a view binding built by the caller, adding nothing beyond the base holder.
 */
package app.practice.upload;

import androidx.viewbinding.ViewBinding;
import app.dialog.BindingViewHolder;

public final class BlankViewHolder extends BindingViewHolder {
  public BlankViewHolder(ViewBinding binding) {
    super(binding);
  }
}
