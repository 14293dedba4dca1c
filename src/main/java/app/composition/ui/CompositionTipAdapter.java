/*
 * Shows a list of CompositionProcessInfo items as numbered, toggleable labels, and turns the
 * checked ones into a summary sentence and a mode bitmask. Each row's text color, leading icon and
 * background follow the item's checked flag, and row clicks go to ItemClickAction. updateSummary
 * rebuilds the sentence from the checked items, ORs their modeBit values into selectedMode, and
 * passes the old and new sentence to modeChangedListener. applyMode goes the other way: it sets
 * each checked flag from a bitmask and then calls updateSummary and refreshes the list.
 */
package app.composition.ui;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ItemCompositionTipBinding;

import app.common.ViewUtils;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import app.practice.dialog.ItemClickAction;

import collections.CollectionUtils;

import com.bytedance.ttnet.config.ExtKt;
import com.selnetix.xiaoyu.res.R;

import listener.OnGradeSelected;

import text.StringBuilderUtil;

public final class CompositionTipAdapter extends BindingListAdapter<CompositionProcessInfo, ItemCompositionTipBinding> {

    // 和gray_8d8f94有一定的区别
    public final int unselectedTextColor = Color.parseColor("#939599");
    public final int selectedTextColor = Color.BLACK;
    /**
     * Reused buffer that still holds the last summary, so updateSummary can read the old text
     * before clearing it.
     */
    public final StringBuilder summaryBuilder = new StringBuilder();

    public CompositionTipAdapter() {
        super(CompositionOptionItemInflater.INSTANCE, ExtKt.createItems());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        BindingViewHolder<ItemCompositionTipBinding> viewHolder = (BindingViewHolder<ItemCompositionTipBinding>) holder;

        // When no item comes back for this index, the row is left as it was.
        CompositionProcessInfo item = (CompositionProcessInfo) CollectionUtils.getOrNull(index, items);
        if (item == null) {
            return;
        }

        // Numbering is 1-based, so index 0 with title "X" gives "1.X".
        String label = "" + (index + 1) + "." + item.title;
        ItemCompositionTipBinding binding = viewHolder.binding;

        binding.textView.setText(label);

        int iconResId, shape;
        if (item.checked) {
            iconResId = R.drawable.ic_checked_white_dot_blue2;
            shape = R.drawable.rect_null_border_04abf1_w2_r24;

            binding.textView.setTextColor(selectedTextColor);
            ViewUtils.setDrawable(binding.textView, iconResId, -1, 2);
        } else {
            iconResId = R.drawable.ic_uncheck_ring_gray2;
            shape = R.drawable.rect_f4f5f7_r24;

            binding.textView.setTextColor(unselectedTextColor);
            ViewUtils.setDrawable(binding.textView, iconResId, -1, 2);
        }
        binding.textView.setBackgroundResource(shape);

        ViewUtils.setClickListener(binding.textView, new ItemClickAction(this, binding, item, index, viewHolder, 1));
    }

    /**
     * OR of modeBit over the checked items as of the last updateSummary; applyMode compares
     * against it to skip a mask that is already applied.
     */
    public int selectedMode;

    public final void updateSummary() {
        // The old text is captured before clearing so the listener can receive both the old and
        // the new summary.
        String oldValue = summaryBuilder.toString();
        StringBuilderUtil.clear(summaryBuilder);

        int mode = 0;
        for (CompositionProcessInfo item : items) {
            if (!item.checked) {
                continue;
            }

            // For example, checked items with bits 1 and 4 give mode 5.
            mode = mode | item.modeBit;

            // The first checked item opens the sentence and later ones are joined with 和, so
            // results A and B give 将在报告中得到「A」和「B」。 and no checked items give just 。
            if (summaryBuilder.length() == 0) {
                summaryBuilder.append("将在报告中得到「");
            } else {
                summaryBuilder.append("和「");
            }
            summaryBuilder.append(item.result);
            summaryBuilder.append("」");
        }
        summaryBuilder.append("。");

        if (modeChangedListener != null) {
            modeChangedListener.onSelected(oldValue, summaryBuilder.toString());
        }

        // This is assigned after the listener runs, so the listener still sees the previous
        // selectedMode.
        selectedMode = mode;
    }

    public final void applyMode(int newMode) {
        if (selectedMode == newMode) {
            return;
        }

        for (CompositionProcessInfo item : items) {
            // An item is checked when it shares any bit with newMode: with mode 5, modeBit 4 is
            // checked and modeBit 2 is not.
            item.checked = (item.modeBit & newMode) > 0;
        }

        updateSummary();

        // The list is only notified while a RecyclerView observer is registered.
        if (hasObservers()) {
            notifyDataSetChanged();
        }
    }

    /**
     * 模式改变时回调
     */
    public OnGradeSelected modeChangedListener;

    public final void setOnModeChangedListener(OnGradeSelected listener) {
        this.modeChangedListener = listener;
    }

    /** Same as the two-argument form for a listener that takes only the new summary. */
    public final void setOnModeChangedListener(kotlin.jvm.functions.Function1<Object, ?> listener) {
        // Wraps the single-argument function and drops the old summary text.
        this.modeChangedListener = (oldValue, newValue) -> listener.invoke(newValue);
    }
}
