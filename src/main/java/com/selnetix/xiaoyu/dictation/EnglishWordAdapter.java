/*
 * Binds LiteralItem rows, inflated through EnglishWordItemBindingInflater, as a word with an
 * optional interpretation next to it. Holder creation sets up the remove icon once, since that
 * setup does not depend on the item. Binding sets the text, the background chosen by highlighted,
 * and the icon rotation, and it hands remove-button taps to ItemClickAction with action code 9.
 */
package com.selnetix.xiaoyu.dictation;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.WordItemBinding;

import app.account.ui.ItemClickAction;

import app.common.ViewUtils;

import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;

import app.practice.DisplayUtils;
import app.practice.PracticeTextSpan;

import listener.ItemClickListener;

import com.selnetix.xiaoyu.res.R;

import collections.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class EnglishWordAdapter extends BindingListAdapter {
    public final boolean highlighted;
    public ItemClickListener itemRemoveListener;

    public EnglishWordAdapter(boolean highlighted, ArrayList<LiteralItem> dataList) {
        super(EnglishWordItemBindingInflater.INSTANCE, dataList);
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.highlighted = highlighted;
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BindingViewHolder bindingViewHolder = super.onCreateViewHolder(parent, viewType);
        WordItemBinding binding = (WordItemBinding) bindingViewHolder.binding;
        View ivRemove = binding.ivRemove;
        Intrinsics.checkNotNullExpressionValue(ivRemove, "ivRemove");
        // 0 is View.VISIBLE. The icon is made visible, stripped of padding and given the down
        // arrow once for each new holder, and recycled holders keep these settings.
        ivRemove.setVisibility(0);
        binding.ivRemove.setPadding(0, 0, 0, 0);
        binding.ivRemove.setImageResource(R.mipmap.app_icon_revise_down);
        return bindingViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        LiteralItem item = (LiteralItem) CollectionUtils.getOrNull(position, items);
        if (item == null) {
            return;
        }
        WordItemBinding englishWordItemBinding = (WordItemBinding) holder.binding;
        boolean highlighted = this.highlighted;
        int backgroundRes = highlighted ? R.drawable.app_sel_e6f8ff_select_r4 : com.selnetix.xiaoyu.res.R.drawable.rect_fff4df_r8;
        AppCompatTextView tvWord = englishWordItemBinding.tvWord;
        Intrinsics.checkNotNull(tvWord);
        String text = item.text;
        Intrinsics.checkNotNullParameter(text, "word");
        String interpretation = item.interpretation;
        // With no interpretation, or an empty one, only the word is shown. Otherwise a space joins
        // them, so "apple" with interpretation "fruit" becomes "apple fruit".
        SpannableString spannableString = (interpretation == null || interpretation.length() == 0) ? new SpannableString(text) : new SpannableString(text + " " + interpretation);
        Intrinsics.checkNotNullExpressionValue(tvWord.getContext(), "getContext(...)");
        // When this returns null, the text stays in the view's normal typeface.
        Typeface songTypeface = DisplayUtils.loadSongTypeface(tvWord.getContext());
        if (songTypeface != null) {
            // Only the word itself gets the special typeface, not the interpretation
            spannableString.setSpan(new PracticeTextSpan(songTypeface), 0, text.length(), 33);
        }
        tvWord.setText(spannableString);
        tvWord.setBackgroundResource(backgroundRes);
        // Turns the down icon 180 degrees on highlighted rows. This is reset on each bind because
        // holders are reused across rows.
        englishWordItemBinding.ivRemove.setRotation(highlighted ? 180.0f : 0.0f);
        View btnRemove = englishWordItemBinding.btnRemove;
        Intrinsics.checkNotNullExpressionValue(btnRemove, "btnRemove");
        ViewUtils.setSafeClickListener(btnRemove, new ItemClickAction(this, englishWordItemBinding, item, holder, 9));
    }

    public final void setItemRemoveListener(ItemClickListener itemClickListener) {
        this.itemRemoveListener = itemClickListener;
    }
}
