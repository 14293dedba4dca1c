/*
 * Holder that adds nothing to BindingViewHolder and only passes its view binding up.
 */
package app.textbook.select;

import app.dialog.BindingViewHolder;
import androidx.viewbinding.ViewBinding;

public final class WordViewHolder2 extends BindingViewHolder {
    public WordViewHolder2(ViewBinding viewBinding) {
        super(viewBinding);
    }
}
