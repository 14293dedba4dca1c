/*
 * Shows a row of lesson status steps, inflating each with the status inflater and comparing items
 * through ItemDiffCallback. Checked steps get a checked background and no text, and other steps
 * show their label. A divider follows every step except the last and is coloured by that step's
 * state.
 */
package app.lesson;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.LinearCaptionBinding;
import app.dialog.BindingRecyclerAdapter;
import app.dialog.BindingViewHolder;
import app.events.AppHost;
import app.res.ResourceUtils;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.dictation.ItemDiffCallback;

import kotlin.jvm.internal.Intrinsics;

public final class LessonStatusAdapter extends BindingRecyclerAdapter {
    /**
     * Both colours are resolved once from app resources when the adapter is created, not on each
     * bind.
     */
    public final int checkedColor;
    public final int uncheckedColor;

    public LessonStatusAdapter() {
        super(LessonStatusInflater.inflater, new ItemDiffCallback(4));
        this.checkedColor = ResourceUtils.getColor(AppHost.getAppResources(), R.color.color_04abf1);
        this.uncheckedColor = ResourceUtils.getColor(AppHost.getAppResources(), R.color.color_dcdde0);
    }

    @Override
    public final int getItemViewType(int position) {
        // The last position reports type 1 so that it differs from the rest; with 3 items,
        // position 2 is type 1. An empty list never matches, because getItemCount() - 1 is then
        // -1.
        if (position == getItemCount() - 1) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        lessons.GradeItem lessonStatusInfo = (lessons.GradeItem) getItem(position);
        LinearCaptionBinding linearCaptionBinding = (LinearCaptionBinding) bindingViewHolder.binding;
        TextView textView = linearCaptionBinding.primaryText;
        String name = null;
        // A null item is drawn as an unchecked step with no text.
        if (lessonStatusInfo != null && lessonStatusInfo.checked) {
            textView.setText(null);
            linearCaptionBinding.primaryText.setBackgroundResource(R.drawable.ic_checked_border_blue);
            View view = linearCaptionBinding.divider;
            int color = this.checkedColor;
            view.setBackgroundColor(color);
        } else {
            if (lessonStatusInfo != null) {
                name = lessonStatusInfo.label;
            }
            textView.setText(name);
            linearCaptionBinding.primaryText.setBackgroundResource(R.drawable.rect_null_border_dcdde0_r24);
            View view = linearCaptionBinding.divider;
            int color = this.uncheckedColor;
            view.setBackgroundColor(color);
        }
        View view = linearCaptionBinding.divider;
        Intrinsics.checkNotNullExpressionValue(view, "viewLineRight");
        // The divider is GONE (8) after the last step and VISIBLE (0) after every other, so with 4
        // items only position 3 hides it.
        view.setVisibility(position == getItemCount() - 1 ? 8 : 0);
    }
}
