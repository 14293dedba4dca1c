/*
 * View holder over any view binding that also carries a settable book card adapter for its page.
 */
package app.companion.ui;

import app.dialog.BindingViewHolder;

import androidx.viewbinding.ViewBinding;

public final class ReadingPlanPageHolder extends BindingViewHolder {
    public BookCardAdapter cardAdapter;

    public ReadingPlanPageHolder(ViewBinding binding) {
        super(binding);
    }
}
