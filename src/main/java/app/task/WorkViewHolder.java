package app.task;

import app.dialog.BindingViewHolder;

/**
 * Holds the binding for a discussion row; onBindViewHolder expects it to be a WorkItemBinding.
 */
public final class WorkViewHolder extends BindingViewHolder {
    public WorkViewHolder(c2.a_2 viewBinding) {
        super(viewBinding);
    }

    /** The row's binding (the getter form of the binding field). */
    public final c2.a_2 getBinding() {
        return (c2.a_2) this.binding;
    }
}
