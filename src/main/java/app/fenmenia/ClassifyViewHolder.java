/*
 * View holder for the title row that WordQueryAdapter creates for view type 1.
 */
package app.fenmenia;

import androidx.viewbinding.ViewBinding;
import app.dialog.BindingViewHolder;

public final class ClassifyViewHolder extends BindingViewHolder {
    public ClassifyViewHolder(ViewBinding binding) {
        super(binding);
    }
}
