/*
 * View holder that only passes its binding to BindingViewHolder and adds nothing.
 */
package app.textbook.select;

import app.dialog.BindingViewHolder;

import androidx.viewbinding.ViewBinding;

public final class TextbookSectionHolder extends BindingViewHolder {
    public TextbookSectionHolder(ViewBinding binding) {
        super(binding);
    }
}
