/*
 * Section holder that only passes its view binding to BindingViewHolder and adds no behavior.
 */
package app.dictation;

import app.dialog.BindingViewHolder;

import androidx.viewbinding.ViewBinding;

public final class RecordBookSectionHolder extends BindingViewHolder
{
    public RecordBookSectionHolder(ViewBinding viewBinding)
    {
        super(viewBinding);
    }
}
