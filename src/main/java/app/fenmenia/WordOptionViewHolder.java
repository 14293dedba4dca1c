package app.fenmenia;

import app.dialog.BindingViewHolder;

import androidx.viewbinding.ViewBinding;

/**
 * Holder for a row binding, passing it straight to the base holder.
 */
public final class WordOptionViewHolder extends BindingViewHolder {
    public WordOptionViewHolder(ViewBinding binding) {
        super(binding);
    }
}
