/*
 * Wraps a given ViewBinding by handing it to BindingViewHolder, with no added fields or methods.
 */
package app.lesson;

import androidx.viewbinding.ViewBinding;
import app.dialog.BindingViewHolder;

public final class LessonRecordAdapter extends BindingViewHolder {
    public LessonRecordAdapter(ViewBinding viewBinding) {
        super(viewBinding);
    }
}
