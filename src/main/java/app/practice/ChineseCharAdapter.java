/*
 * Renders a list of strings as rounded, shaded character tiles in a RecyclerView and outlines the
 * tile at the adapter's selected position. onCreateViewHolder styles each new holder's
 * secondaryText once and gives it its own GradientDrawable. onBindViewHolder then changes only
 * that drawable's stroke and the text, and wires a click action for each item.
 */
package app.practice;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.TextPairBinding2;

import app.account.ui.ItemClickAction;
import app.common.AppUtils;
import app.common.ViewUtils;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;

import collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ChineseCharAdapter extends BindingListAdapter {
    /**
     * Size in scaled pixels, applied with unit 2 (TypedValue.COMPLEX_UNIT_SP) when each holder is
     * created.
     */
    public final float textSize = 14.0f;
    public final int textColor;
    public final boolean boldText = false;
    public final int backgroundColor;
    public final int strokeColor;
    public final boolean customFont = false;
    public final int strokeWidth;

    public ChineseCharAdapter(int textColor) {
        // The adapter starts with an empty item list. The layout comes from OptionItemInflater,
        // and its binding is cast to TextPairBinding2 below.
        super(OptionItemInflater.INSTANCE, new ArrayList());
        this.textColor = textColor;
        this.backgroundColor = Color.parseColor("#F4F5F7");
        this.strokeColor = Color.parseColor("#04abf1");
        // Outline thickness for the selected tile, converted from 2 dp to pixels once, at
        // construction.
        this.strokeWidth = AppUtils.dpToPx(2.0f);
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BindingViewHolder bindingViewHolder = super.onCreateViewHolder(viewGroup, i);
        // Each holder gets a new drawable, so the stroke changes made in onBindViewHolder affect
        // only this tile and no other tile in the list.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(AppUtils.dpToPxFloat(8.0f));
        gradientDrawable.setColor(this.backgroundColor);
        TextPairBinding2 textPairBinding2 = (TextPairBinding2) bindingViewHolder.binding;
        AppCompatTextView appCompatTextView = textPairBinding2.secondaryText;
        appCompatTextView.setTextSize(2, this.textSize);
        appCompatTextView.setTextColor(this.textColor);
        TextPaint paint = appCompatTextView.getPaint();
        // boldText is a constant false, so this call clears fake bold on every tile's paint.
        boolean z = this.boldText;
        paint.setFakeBoldText(z);
        appCompatTextView.setBackground(gradientDrawable);
        if (this.customFont) {
            DisplayUtils.applyKaiFont(textPairBinding2.secondaryText);
        }
        return bindingViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        ArrayList arrayList = this.items;
        String str = (String) CollectionUtils.getOrNull(i, arrayList);
        TextPairBinding2 textPairBinding2 = (TextPairBinding2) bindingViewHolder.binding;
        Drawable background = textPairBinding2.secondaryText.getBackground();
        // The background is read again and type-checked here instead of being cached. A holder
        // whose background was replaced with another drawable type is left without an outline
        // instead of failing the cast.
        GradientDrawable gradientDrawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
        if (gradientDrawable != null) {
            // Selection is shown by the stroke alone. The selected index gets a strokeWidth
            // outline in strokeColor, and every other index gets width 0, which also clears an
            // outline left on a recycled holder.
            if (i == this.selectedPosition) {
                gradientDrawable.setStroke(this.strokeWidth, this.strokeColor);
            } else {
                gradientDrawable.setStroke(0, 0);
            }
        }
        textPairBinding2.secondaryText.setText((CharSequence) CollectionUtils.getOrNull(i, arrayList));
        AppCompatTextView appCompatTextView = textPairBinding2.primaryText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "getRoot(...)");
        // The click action receives the adapter, the binding, this position's string and the
        // holder. It is registered on primaryText, not on the tile that shows the text.
        ViewUtils.setClickListener(appCompatTextView, new ItemClickAction(this, textPairBinding2, str, bindingViewHolder, 26));
    }
}
