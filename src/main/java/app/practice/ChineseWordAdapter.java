/*
 * Binds ChineseWordItem rows to ChineseWordViewHolder instances. Each row's border takes the
 * item's borderColor, its characters go to a nested per-row adapter, and a number badge appears
 * only for positive numbers. List updates are diffed through the ItemDiffCallback given to the
 * base class.
 */
package app.practice;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ChineseWordBinding;

import app.common.ViewUtils;
import app.dialog.ItemClickAdapter;
import app.practice.dialog.ActionRunnable;

import com.selnetix.xiaoyu.dictation.ItemDiffCallback;

import utils.FileUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChineseWordAdapter extends ItemClickAdapter {
    public ChineseWordAdapter() {
        super(new ItemDiffCallback(10));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ChineseWordViewHolder chineseWordViewHolder = (ChineseWordViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(chineseWordViewHolder, "holder");
        ChineseWordItem chineseWordItem = (ChineseWordItem) getItem(i);
        // The stroke width comes from the holder and the colour comes from the item, so items with
        // different borderStyle values give the same recycled row different outlines.
        chineseWordViewHolder.rowBackground.setStroke(chineseWordViewHolder.borderWidth, chineseWordItem.borderColor);
        chineseWordViewHolder.wordAdapter.setItems(FileUtils.splitToChars(chineseWordItem));
        ChineseWordBinding chineseWordBinding = (ChineseWordBinding) chineseWordViewHolder.binding;
        AppCompatTextView appCompatTextView = chineseWordBinding.tvNumber;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvNumber");
        int number = chineseWordItem.textNumber;
        // 0 is View.VISIBLE and 8 is View.GONE. An item built with the default number -1, or with
        // 0, hides the badge entirely.
        appCompatTextView.setVisibility(number > 0 ? 0 : 8);
        AppCompatTextView numberView = chineseWordBinding.tvNumber;
        Intrinsics.checkNotNullExpressionValue(numberView, "tvNumber");
        // The badge text, its colour and the mask colour are written only while the badge is
        // shown. A hidden badge keeps whatever a recycled holder last held, and that content is
        // not visible.
        if (numberView.getVisibility() == 0) {
            numberView.setText(String.valueOf(number));
            numberView.setTextColor(chineseWordItem.textColor);
            chineseWordViewHolder.maskBackground.setColor(chineseWordItem.backgroundColor);
        }
        View view = chineseWordBinding.maskView;
        Intrinsics.checkNotNullExpressionValue(view, "maskView");
        // Clicks are taken on maskView, and each click carries the holder and the item from this
        // bind.
        ViewUtils.setClickListener(view, new ActionRunnable(this, 5, chineseWordViewHolder, chineseWordItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ChineseWordViewHolder(viewGroup);
    }
}
