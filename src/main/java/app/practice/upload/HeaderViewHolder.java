/*
 * Gives a caller-built view binding to the base holder, with no added behavior.
 */
package app.practice.upload;

import androidx.viewbinding.ViewBinding;
import app.dialog.BindingViewHolder;

public final class HeaderViewHolder extends BindingViewHolder {
  public HeaderViewHolder(ViewBinding binding) {
    super(binding);
  }
}
