/*
 * A view holder that passes its ViewBinding to BindingViewHolder and adds no behavior of its own.
 */
package app.lesson;

import androidx.viewbinding.ViewBinding;
import app.dialog.BindingViewHolder;

public final class LessonHistoryAdapter extends BindingViewHolder {
    public LessonHistoryAdapter(ViewBinding viewBinding) {
        super(viewBinding);
    }
}
