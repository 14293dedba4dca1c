/*
 * View holder that only wraps a view binding, adding no state or behaviour of its own.
 */
package app.companion.ui;

import app.dialog.BindingViewHolder;

import androidx.viewbinding.ViewBinding;

public final class ReadingPlanSimpleHolder extends BindingViewHolder {
    public ReadingPlanSimpleHolder(ViewBinding viewBinding) {
        super(viewBinding);
    }
}
