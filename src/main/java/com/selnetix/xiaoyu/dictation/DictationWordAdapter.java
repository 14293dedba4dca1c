/*
 * Lists AiWordDescInfo items in one of two styles fixed at construction. View type 0 shows the
 * correct-word item: word plus interpretation and an optional hint icon. View type 1 shows the
 * plain word item through WordItemViewHolder. onCreateViewHolder and onBindViewHolder route every
 * call to createBindingViewHolder and bindItem, which switch on the stored viewType rather than on
 * RecyclerView's per-item type. All rows of one adapter therefore look alike. showHint controls
 * both the hint icon and the plain item's background.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AppItemDictationCorrectWordBinding;
import databinding.WordItemBinding;
import app.dialog.BindingRecyclerAdapter;
import app.dialog.BindingViewHolder;

import com.selnetix.xiaoyu.common.R$drawable;
import com.selnetix.xiaoyu.data.AiWordDescInfo;

public final class DictationWordAdapter extends BindingRecyclerAdapter
{
    /**
     * Chosen once per adapter; the per-position item type from RecyclerView is never consulted.
     */
    public final int viewType;
    public final boolean showHint;
    
    public DictationWordAdapter(int n, final boolean showHint) {
        // view type 1 shows plain word items, any other type the correct-word items
        super(n != 1 ? CorrectWordInflater.INFLATER : EnglishWordItemBindingInflater.INSTANCE, new ItemDiffCallback(n != 1 ? 1 : 3));
        this.viewType = n;
        this.showHint = showHint;
    }
    
    @Override
    public final BindingViewHolder createBindingViewHolder(final ViewGroup viewGroup, int itemViewType) {
        BindingViewHolder bindingViewHolder = null;
        switch (this.viewType) {
            default: {
                // Other view types use the base class's inflater, which the constructor sets to
                // CorrectWordInflater.
                bindingViewHolder = super.createBindingViewHolder(viewGroup, itemViewType);
                break;
            }
            case 1: {
                // Plain items are built directly rather than through the base inflater. The
                // background depends on showHint, and the remove icon is hidden (8 is View.GONE)
                // because this adapter sets no remove listener.
                final WordItemViewHolder wordItemViewHolder = new WordItemViewHolder(viewGroup);
                int resource;
                if (this.showHint) {
                    resource = R$drawable.rect_f4f5f7_r8;
                }
                else {
                    resource = R$drawable.rect_e6f8ff_r8;
                }
                final WordItemBinding wordItemBinding = (WordItemBinding)wordItemViewHolder.binding;
                wordItemBinding.root.setBackgroundResource(resource);
                final View c = wordItemBinding.ivRemove;
                c.setVisibility(8);
                bindingViewHolder = wordItemViewHolder;
                break;
            }
        }
        return bindingViewHolder;
    }
    
    public final void bindItem(final BindingViewHolder bindingViewHolder, int position) {
        switch (this.viewType) {
            default: {
                // Serves view type 1. A null item leaves the row as it was.
                final AiWordDescInfo aiWordDescInfo = (AiWordDescInfo)this.getItem(position);
                if (aiWordDescInfo != null) {
                    ((WordItemViewHolder)bindingViewHolder).bindWord(aiWordDescInfo.getWord(), aiWordDescInfo.getInterpretation());
                    break;
                }
                break;
            }
            case 0: {
                final AiWordDescInfo aiWordDescInfo2 = (AiWordDescInfo)this.getItem(position);
                final AppItemDictationCorrectWordBinding appItemDictationCorrectWordBinding = (AppItemDictationCorrectWordBinding)bindingViewHolder.binding;
                final TextView c = appItemDictationCorrectWordBinding.tvContent;
                String text;
                final String interpretation = aiWordDescInfo2.getInterpretation();
                if (interpretation != null && interpretation.length() != 0) {
                    // For example, word "apple" with interpretation "n. 苹果" shows "apple n. 苹果". A
                    // null or empty interpretation shows only "apple".
                    text = aiWordDescInfo2.getWord() + " " + aiWordDescInfo2.getInterpretation();
                }
                else {
                    text = aiWordDescInfo2.getWord();
                }
                c.setText(text);
                final View ivHint = appItemDictationCorrectWordBinding.ivHint;
                int visibility;
                // The hint icon shows only when showHint is set and the item's is_hint is
                // Boolean.TRUE. A null is_hint counts as no hint.
                if (this.showHint && Boolean.TRUE.equals(aiWordDescInfo2.is_hint())) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
                ivHint.setVisibility(visibility);
                break;
            }
        }
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        switch (this.viewType) {
            // Both branches bind the same way, so the switch does not change the result.
            case 0: {
                this.bindItem((BindingViewHolder)viewHolder, n);
                break;
            }
            default: {
                this.bindItem((BindingViewHolder)viewHolder, n);
                break;
            }
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (this.viewType) {
            case 1: {
                viewHolder = this.createBindingViewHolder(viewGroup, n);
                break;
            }
            default: {
                viewHolder = this.createBindingViewHolder(viewGroup, n);
                break;
            }
        }
        return viewHolder;
    }
}
