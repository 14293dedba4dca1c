/*
 * Gives a caller-built view binding to the base holder and adds nothing else.
 */
package app.practice.upload;

import androidx.viewbinding.ViewBinding;
import app.dialog.BindingViewHolder;

public final class LoadingViewHolder extends BindingViewHolder {
  public LoadingViewHolder(ViewBinding binding) {
    super(binding);
  }
}
