/*
 * Holder that keeps a view binding; it adds nothing to BindingViewHolder.
 */
package app.dictation;

import app.dialog.BindingViewHolder;

import androidx.viewbinding.ViewBinding;

public final class RecordBookEntryHolder extends BindingViewHolder
{
    public RecordBookEntryHolder(ViewBinding viewBinding)
    {
        super(viewBinding);
    }
}
