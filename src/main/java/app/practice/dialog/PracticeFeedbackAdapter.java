/*
 * Binds feedback option strings to text rows made by FeedbackItemInflater. Each row's look depends
 * on whether its position is in the dialog's selectedIndices. Taps go to an ItemClickAction that
 * holds the adapter, the binding, the text and the holder.
 */
package app.practice.dialog;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.SingleTextViewBinding;

import app.account.ui.ItemClickAction;
import app.common.ViewUtils;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;

import collections.CollectionUtils;

import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeFeedbackAdapter extends BindingListAdapter {
    public final PracticeFeedbackDialog dialog;

    public PracticeFeedbackAdapter(PracticeFeedbackDialog dialog) {
        super(FeedbackItemInflater.INSTANCE);
        this.dialog = dialog;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder holder1 = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder1, "holder");
        // When the lookup yields null, the row keeps whatever text and style it last had.
        String s = (String) CollectionUtils.getOrNull(position, items);
        if (s != null) {
            SingleTextViewBinding b = (SingleTextViewBinding) holder1.binding;
            b.text.setText(s);
            // Selection is keyed by position, not by text, so it stays with the row slot rather
            // than with the string.
            boolean isSelected = dialog.selectedIndices.contains(position);
            AppCompatTextView root = b.text;
            if (isSelected) {
                // -1 is opaque white text on the dark background; -16777216 below is opaque black
                // text on the bordered background.
                root.setTextColor(-1);
                root.setBackgroundResource(R.drawable.rect_2d2f33_r12);
            } else {
                root.setTextColor(-16777216);
                root.setBackgroundResource(R.drawable.rect_null_border_dcdde0_r12);
            }
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.setOnClick(root, new ItemClickAction(this, b, s, holder1, 3));
        }
    }
}
