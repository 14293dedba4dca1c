package app.task;

import app.dialog.BindingViewHolder;

/**
 * Holds the binding for the class header row; onBindViewHolder expects it to be a
 * ClassItemBinding.
 */
public final class ClassViewHolder extends BindingViewHolder {
    public ClassViewHolder(c2.a_2 viewBinding) {
        super(viewBinding);
    }

    /** The row's binding (the getter form of the binding field). */
    public final c2.a_2 getBinding() {
        return (c2.a_2) this.binding;
    }
}
