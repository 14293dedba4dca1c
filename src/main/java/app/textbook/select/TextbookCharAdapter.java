/*
 * RecyclerView adapter that draws a row of characters as boxed cells: a start cell, one middle
 * cell per item, and an end cell. getItemCount and getItemViewType lay out the positions.
 * onCreateViewHolder inflates the matching cell and paints it with the two colors given at
 * construction. onBindViewHolder fills only the middle cells with text. Colors are applied when a
 * holder is created, not at bind time, and both fields are final.
 */
package app.textbook.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BindingViewHolder;
import app.dialog.SelectableListAdapter;
import collections.CollectionUtils;
import databinding.CharEndBinding;
import databinding.CharMiddleBinding;
import databinding.CharStartBinding;
import app.practice.DisplayUtils;
import lazy.Lazy;
import runtime.RuntimeHelpers;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

public final class TextbookCharAdapter extends SelectableListAdapter {
    /**
     * Background color for the root of every cell; this is the second constructor argument.
     */
    public final int bgColor;
    /**
     * Color for the line views of every cell; this is the first constructor argument.
     */
    public final int lineColor;

    public TextbookCharAdapter(int i, int i2) {
        this.lineColor = i;
        this.bgColor = i2;
    }

    @Override
    public final int getItemCount() {
        // items comes from SelectableListAdapter, and each entry is bound as a CharSequence.
        // Example: 3 items give 5 positions, while an empty list gives 0, so no start or end cell
        // is shown.
        int size = this.items.size();
        // One start and one end cell around the characters
        return size > 0 ? 2 + size : size;
    }

    @Override
    public final int getItemViewType(int i) {
        // Position 0 is the start cell, view type 1.
        if (i == 0) {
            return 1;
        }
        // The last position is the end cell (type 2) and all others are middle cells (type 0).
        // With 3 items, positions 0 to 4 map to 1, 0, 0, 0, 2.
        return i == getItemCount() + -1 ? 2 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RuntimeHelpers.checkNotNullParameter(viewHolder, "holder");
        // Only middle cells carry text. Position i shows items[i - 1] because position 0 is the
        // start cell, so position 1 shows the first item. Start and end holders are left unbound.
        if (viewHolder instanceof TextbookHeaderHolder) {
            ((CharMiddleBinding) ((TextbookHeaderHolder) viewHolder).binding).tvChar.setText((CharSequence) CollectionUtils.getOrNull(i - 1, this.items));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RuntimeHelpers.checkNotNullParameter(viewGroup, "parent");
        int i2 = this.bgColor;
        int i3 = this.lineColor;
        // viewType 1 builds the start cell, 2 builds the end cell, and any other value, including
        // 0, builds a middle cell.
        if (i != 1) {
            if (i != 2) {
                // Inflated against the parent without attaching, because RecyclerView adds the
                // item view itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.app_item_textbook_unit_char_middle, viewGroup, false);
                int i4 = R$id.tv_char;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindingUtils.findChildViewById(i4, inflate);
                if (appCompatTextView != null) {
                    i4 = R$id.view_line_bottom;
                    View findChildViewById = ViewBindingUtils.findChildViewById(i4, inflate);
                    if (findChildViewById != null) {
                        i4 = R$id.view_line_top;
                        View findChildViewById2 = ViewBindingUtils.findChildViewById(i4, inflate);
                        if (findChildViewById2 != null) {
                            // The middle cell gets a TextbookHeaderHolder, which is the type
                            // onBindViewHolder checks before setting text; start and end cells use
                            // a plain BindingViewHolder.
                            TextbookHeaderHolder textbookHeaderHolder = new TextbookHeaderHolder(new CharMiddleBinding((FrameLayout) inflate, appCompatTextView, findChildViewById, findChildViewById2));
                            CharMiddleBinding charMiddleBinding = (CharMiddleBinding) textbookHeaderHolder.binding;
                            charMiddleBinding.viewLineTop.setBackgroundColor(i3);
                            charMiddleBinding.viewLineBottom.setBackgroundColor(i3);
                            charMiddleBinding.rootLayout.setBackgroundColor(i2);
                            Lazy lazy = DisplayUtils.serviceLazy;
                            AppCompatTextView appCompatTextView2 = charMiddleBinding.tvChar;
                            RuntimeHelpers.checkNotNullExpressionValue(appCompatTextView2, "tvChar");
                            // The character view is styled once here, at creation, by
                            // DisplayUtils.applyKaiFont.
                            DisplayUtils.applyKaiFont(appCompatTextView2);
                            return textbookHeaderHolder;
                        }
                    }
                }
                // i4 holds the id of the lookup that failed, so the message names the first
                // missing view of the middle layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
            }
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.app_item_textbook_unit_char_end, viewGroup, false);
            int i5 = R$id.view_line_bottom;
            View findChildViewById3 = ViewBindingUtils.findChildViewById(i5, inflate2);
            if (findChildViewById3 != null) {
                i5 = R$id.view_line_right;
                View findChildViewById4 = ViewBindingUtils.findChildViewById(i5, inflate2);
                if (findChildViewById4 != null) {
                    i5 = R$id.view_line_top;
                    View findChildViewById5 = ViewBindingUtils.findChildViewById(i5, inflate2);
                    if (findChildViewById5 != null) {
                        // The end cell has top, right and bottom line views but no left one, each
                        // painted with lineColor over bgColor.
                        BindingViewHolder bindingViewHolder = new BindingViewHolder(new CharEndBinding((FrameLayout) inflate2, findChildViewById3, findChildViewById4, findChildViewById5));
                        CharEndBinding charEndBinding = (CharEndBinding) bindingViewHolder.binding;
                        charEndBinding.viewLineTop.setBackgroundColor(i3);
                        charEndBinding.viewLineRight.setBackgroundColor(i3);
                        charEndBinding.viewLineBottom.setBackgroundColor(i3);
                        charEndBinding.rootLayout.setBackgroundColor(i2);
                        return bindingViewHolder;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i5)));
        }
        View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.app_item_textbook_unit_char_start, viewGroup, false);
        int i6 = R$id.view_line_bottom;
        View findChildViewById6 = ViewBindingUtils.findChildViewById(i6, inflate3);
        if (findChildViewById6 != null) {
            i6 = R$id.view_line_left;
            View findChildViewById7 = ViewBindingUtils.findChildViewById(i6, inflate3);
            if (findChildViewById7 != null) {
                i6 = R$id.view_line_top;
                View findChildViewById8 = ViewBindingUtils.findChildViewById(i6, inflate3);
                if (findChildViewById8 != null) {
                    // The start cell has left, top and bottom line views, mirroring the end cell,
                    // each painted with lineColor over bgColor.
                    BindingViewHolder bindingViewHolder2 = new BindingViewHolder(new CharStartBinding((FrameLayout) inflate3, findChildViewById6, findChildViewById7, findChildViewById8));
                    CharStartBinding charStartBinding = (CharStartBinding) bindingViewHolder2.binding;
                    charStartBinding.viewLineTop.setBackgroundColor(i3);
                    charStartBinding.viewLineLeft.setBackgroundColor(i3);
                    charStartBinding.viewLineBottom.setBackgroundColor(i3);
                    charStartBinding.rootLayout.setBackgroundColor(i2);
                    return bindingViewHolder2;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i6)));
    }
}
