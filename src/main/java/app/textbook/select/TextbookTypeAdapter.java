/*
 * List adapter for textbook type choices shown as text chips. The row at selectedPosition is drawn
 * highlighted, and every row gets a click action.
 */
package app.textbook.select;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.ItemClickAction;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import collections.CollectionUtils;
import compat.ColorCompat;
import databinding.TextbookTypeBinding;
import app.callback.TernaryOperation;
import runtime.RuntimeHelpers;
import app.common.ViewUtils;

import com.selnetix.xiaoyu.common.R$color;
import com.selnetix.xiaoyu.common.R$drawable;

public final class TextbookTypeAdapter extends BindingListAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        RuntimeHelpers.checkNotNullParameter(holder, "holder");
        String text = (String) CollectionUtils.getOrNull(i, this.items);
        TextbookTypeBinding binding = (TextbookTypeBinding) holder.binding;
        binding.text.setText(text);
        int selectedIndex = this.selectedPosition;
        View root = binding.root;
        AppCompatTextView textView = binding.text;
        int background;
        // The look depends on selectedPosition when the row is bound, so a change of selection
        // shows only after rows are bound again. A selected row gets text color -1, which is
        // opaque white as an ARGB int, plus fake bold and a filled background.
        if (selectedIndex == i) {
            textView.setTextColor(-1);
            textView.getPaint().setFakeBoldText(true);
            background = R$drawable.rect_000_r26;
        } else {
            textView.setTextColor(ColorCompat.getColor(root.getResources(), R$color.color_939599));
            textView.getPaint().setFakeBoldText(false);
            // Unselected rows get gray text from the color resource, no bold, and a bordered
            // background. Both branches set every property, so a recycled view never keeps the
            // other state.
            background = R$drawable.rect_null_border_dcdde0_r26;
        }
        textView.setBackgroundResource(background);
        RuntimeHelpers.checkNotNullExpressionValue(root, "getRoot(...)");
        // The click action receives the adapter, the binding, the item text and the holder; 25 is
        // passed as it stands.
        ViewUtils.setOnClick(root, new ItemClickAction(this, binding, text, holder, 25));
    }

    public TextbookTypeAdapter(TernaryOperation ternaryOperation) {
        super(ternaryOperation);
    }
}
