package app.fenmenia;

import app.dialog.BindingViewHolder;

import c2.a_2;

/**
 * Holder for a binding of type a_2, passing it straight to the base holder.
 */
public final class WordOptionViewHolder extends BindingViewHolder {
    public WordOptionViewHolder(a_2 binding) {
        super(binding);
    }
}
