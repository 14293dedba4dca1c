/*
 * Passes a caller-built view binding to the base holder and adds nothing else.
 */
package app.practice.upload;

import androidx.viewbinding.ViewBinding;
import app.dialog.BindingViewHolder;

public final class FooterViewHolder extends BindingViewHolder {
  public FooterViewHolder(ViewBinding binding) {
    super(binding);
  }
}
