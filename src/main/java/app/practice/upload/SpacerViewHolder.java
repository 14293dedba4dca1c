/*
 * Holds a caller-built view binding and adds nothing beyond the base holder.
 */
package app.practice.upload;

import androidx.viewbinding.ViewBinding;
import app.dialog.BindingViewHolder;

public final class SpacerViewHolder extends BindingViewHolder {
  public SpacerViewHolder(ViewBinding binding) {
    super(binding);
  }
}
