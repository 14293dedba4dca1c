/*
 * Wraps a LayoutBinding in a BindingViewHolder and adds no behaviour of its own.
 */
package app.textbook.select;

import app.dialog.BindingViewHolder;

import binding.LayoutBinding;

public final class PlaceholderViewHolder extends BindingViewHolder {
    public PlaceholderViewHolder(LayoutBinding binding) {
        super(binding);
    }
}
