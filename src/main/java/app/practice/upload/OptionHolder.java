/*
 * Stores a caller-built view binding in the base holder; PracticeOptionAdapter creates and binds
 * it.
 */
package app.practice.upload;

import androidx.viewbinding.ViewBinding;
import app.dialog.BindingViewHolder;

public final class OptionHolder extends BindingViewHolder {
  public OptionHolder(ViewBinding binding) {
    super(binding);
  }
}
