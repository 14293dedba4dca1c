/*
 * Wraps a caller-built view binding in the base holder, with no logic of its own.
 */
package app.practice.upload;

import androidx.viewbinding.ViewBinding;
import app.dialog.BindingViewHolder;

public final class EmptyStateViewHolder extends BindingViewHolder {
  public EmptyStateViewHolder(ViewBinding binding) {
    super(binding);
  }
}
