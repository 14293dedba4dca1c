/*
 * Binds GradeInfo items into rows built by UserGradeBindingInflater2. The row at selectedPosition
 * gets black text and a bordered background, and every other row gets gray text and a plain
 * background. Each bind attaches a fresh ItemClickAction carrying the adapter, binding, item and
 * holder.
 */
package app.account.ui;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;

import com.selnetix.xiaoyu.res.R;

import app.common.ViewUtils;

import ai.practice.view.TextPairBinding;

public final class GradeListAdapter extends BindingListAdapter {

    public final int selectedTextColor = Color.BLACK;
    public final int normalTextColor = Color.parseColor("#939599");
    public final int normalBackground = R.drawable.rect_f4f5f7_r24;
    public final int selectedBackground = R.drawable.rect_null_border_04abf1_w2_r24;

    public GradeListAdapter() {
        super(UserGradeBindingInflater2.inflater);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var h = (BindingViewHolder) holder;
        // A position with no item yields null and leaves the holder as it was.
        var info = (GradeInfo) s5.o_2.k0(position, items);
        if (info == null) {
            return;
        }
        var binding = (TextPairBinding) h.binding;
        binding.secondaryText.setText(info.name);
        // Both branches set the color and the background, because a recycled holder otherwise
        // keeps the look of the row it showed before.
        if (selectedPosition == position) {
            binding.secondaryText.setTextColor(selectedTextColor);
            binding.primaryText.setBackgroundResource(selectedBackground);
        } else {
            binding.secondaryText.setTextColor(normalTextColor);
            binding.primaryText.setBackgroundResource(normalBackground);
        }
        ViewUtils.setOnClick(binding.primaryText, new ItemClickAction(this, binding, info, h, 0));
    }

    /** Selects the row at the position (-1 clears the selection); false when it is already the selected one. */
    public final boolean select(int position) {
        return setSelectedPosition(position);
    }
}
