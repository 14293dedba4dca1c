package app.lesson;

import binding.LayoutBinding;
import app.dialog.BindingViewHolder;

/**
 * Holder that only wraps its binding; binding happens elsewhere.
 */
public final class LessonSettingsAdapter extends BindingViewHolder {
    public LessonSettingsAdapter(LayoutBinding viewBinding) {
        super(viewBinding);
    }
}
