package app.lesson;

import binding.LayoutBinding;
import app.dialog.BindingViewHolder;

/**
 * Holder that only wraps its binding; binding happens elsewhere.
 */
public final class LessonHistoryAdapter extends BindingViewHolder {
    public LessonHistoryAdapter(LayoutBinding viewBinding) {
        super(viewBinding);
    }
}
