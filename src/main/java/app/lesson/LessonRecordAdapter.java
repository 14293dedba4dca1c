package app.lesson;

import binding.LayoutBinding;
import app.dialog.BindingViewHolder;

/**
 * Holder that only wraps its binding; binding happens elsewhere.
 */
public final class LessonRecordAdapter extends BindingViewHolder {
    public LessonRecordAdapter(LayoutBinding viewBinding) {
        super(viewBinding);
    }
}
