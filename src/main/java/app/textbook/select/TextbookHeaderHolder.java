/*
 * View holder that only passes its binding to BindingViewHolder and adds nothing.
 */
package app.textbook.select;

import app.dialog.BindingViewHolder;

import androidx.viewbinding.ViewBinding;

public final class TextbookHeaderHolder extends BindingViewHolder {
    public TextbookHeaderHolder(ViewBinding binding) {
        super(binding);
    }
}
